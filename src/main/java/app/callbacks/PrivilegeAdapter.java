/*
 * QuickAdapter that binds PrivilegeModel items on the order-detail screen. Each row loads the
 * item's avatar URL into a rounded image view and shows the item's name in a text view. The
 * activity is held only to read the text colour from its resources.
 */
package app.callbacks;

import android.content.Context;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.BaseAdapterHelper;
import com.app.shanjiang.adapter.QuickAdapter;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.order.model.PrivilegeModel;
import com.app.shanjiang.view.roundimage.RadiusImageView;

import java.util.List;

public class PrivilegeAdapter extends QuickAdapter<PrivilegeModel> {
    public final UserOrderDetailActivity activity;

    public PrivilegeAdapter(UserOrderDetailActivity activity, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.activity=activity;
    }

    @Override
    @SuppressWarnings("all")
    public void convert(BaseAdapterHelper helper, PrivilegeModel item) {
        RadiusImageView img = (RadiusImageView)helper.getView(R.id.img_item);
        APIManager.loadUrlImage(item.getAvatar(),img);
        TextView tv = (TextView)helper.getView(R.id.tv_vip_msg);
        // The colour is set on every bind, so a reused row view always gets it.
        tv.setTextColor(activity.getResources().getColor(R.color.color_news_no));
        tv.setText(item.getName());
    }
}
