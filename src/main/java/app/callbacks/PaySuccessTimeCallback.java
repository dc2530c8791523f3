/*
 * Countdown callback registered with MainApp; each call has OtherPaySuccessActivity handle the
 * timer end on its timeTV view.
 */
package app.callbacks;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OtherPaySuccessActivity;

/**
 * 支付成功的回调, 倒计时
 */
public class PaySuccessTimeCallback implements MainApp.RefreshViewTimeCallBack {

    public final OtherPaySuccessActivity activity;

    public PaySuccessTimeCallback(OtherPaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback() {
        activity.timeEnd(activity.timeTV);
    }
}
