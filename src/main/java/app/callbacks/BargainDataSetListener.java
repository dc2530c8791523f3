/*
 * Relays BargainFragment's data-changed callback to MyBargainActivity by asking the activity to
 * add compete status data to its second tab.
 */
package app.callbacks;

import com.app.shanjiang.main.BargainFragment;
import com.app.shanjiang.main.MyBargainActivity;
import com.orhanobut.logger.Logger;

public class BargainDataSetListener implements BargainFragment.DataSetChanged {

    public final MyBargainActivity activity;

    public BargainDataSetListener(MyBargainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notifyData() {
        // Any exception from the activity is logged and printed, not rethrown, so a failure does
        // not propagate back into the fragment that fired the callback.
        try {
            activity.addCompeteStatusDataToTab2();
        } catch (Exception e) {
            Logger.e("addCompeteStatusDataToTab2 ERROR " + e.getMessage(), e);
            e.printStackTrace();
        }
    }
}
