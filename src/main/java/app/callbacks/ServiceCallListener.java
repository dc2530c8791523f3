/*
 * Click handler in the order detail screen's call-service dialog. It dismisses the dialog first,
 * then opens the chat screen with the phone value stored at construction.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.UserOrderDetailActivity;

public class ServiceCallListener implements View.OnClickListener {

    public final UserOrderDetailActivity activity;
    public final String phone;

    public ServiceCallListener(UserOrderDetailActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        activity.mCallServiceDialog.dismiss();
        activity.toChatActivity(phone);
    }
}
