/*
 * Observer that stores start data in the settings activity and fills its contact views. These are
 * the customer phone, the customer email, and a merchant hint made by formatting the settled email
 * into a string resource.
 */
package app.callbacks;

import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.main.SettingActivity;
import com.app.shanjiang.model.StartResponce;

public class StartDataSettingObserver implements MeFragment.StartDataObservable {

    public final SettingActivity activity;

    public StartDataSettingObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateStartData(StartResponce startData) {
        // The text views read activity.startData, so it must be assigned first; a null startData
        // would throw on the first read.
        activity.startData = startData;
        ((TextView) activity.findViewById(R.id.tv_mobile)).setText(activity.startData.getCustomerPhone());
        ((TextView) activity.findViewById(R.id.tv_email)).setText(activity.startData.getCustomerEmail());
        ((TextView) activity.findViewById(R.id.tv_merchant_in_email)).setText(String.format(activity.getResources().getString(R.string.merchant_in_hint_email_tip), activity.startData.getSettledEmail()));
    }
}
