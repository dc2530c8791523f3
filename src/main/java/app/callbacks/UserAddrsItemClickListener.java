/*
 * A tap on a row in the user address list makes that address the default. The adapter is
 * refreshed, then the activity's setDefaultAdress is called with the row position and true.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.main.UserAddrsActivity;

/**
 * 用户地址管理页面，点击设为默认地址。
 */
public class UserAddrsItemClickListener implements AdapterView.OnItemClickListener {

    public final UserAddrsActivity activity;

    public UserAddrsItemClickListener(UserAddrsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.addsAdapter.notifyDataSetChanged();
        activity.setDefaultAdress(position, true);
    }
}
