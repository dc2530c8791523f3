/*
 * Toggles delete mode for MySingleActivity's show-order list. The change flag flips between 0 and
 * 1, the delete icon switches on or off and the adapter's recycle-back flag follows. The list is
 * then redrawn.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MySingleActivity;

public class ShowOrderToggleListener implements View.OnClickListener {

    public final MySingleActivity activity;

    public ShowOrderToggleListener(MySingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any value other than 0 counts as on and is reset to 0.
        if (activity.change == 0) {
            activity.mImgDel.setImageResource(R.drawable.icon_del_on);
            activity.change = 1;
            activity.showOrderFragment.getShowOrderAdapter().setIsRecyleBack(true);
        } else {
            activity.mImgDel.setImageResource(R.drawable.icon_del_off);
            activity.change = 0;
            activity.showOrderFragment.getShowOrderAdapter().setIsRecyleBack(false);
        }
        if (activity.showOrderFragment.getShowOrderAdapter() != null) {
            activity.showOrderFragment.getShowOrderAdapter().notifyDataSetChanged();
        }
    }
}
