/*
 * Handles the reply to a verification code request. On success it creates a new countdown, stores
 * it in the activity's time field and starts it. For any non-null body it then shows the server
 * message.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.main.ForgetPwdActivity;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class SendCodeHandler extends FastJsonHttpResponseHandler<BaseResponce> {

    public final ForgetPwdActivity activity;

    public SendCodeHandler(ForgetPwdActivity activity, Context context, Class clazz) {
        super(context, clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, BaseResponce baseResponce) {
        // A null body shows nothing and starts no countdown. A failed result shows only the
        // message.
        if (baseResponce != null) {
            if (baseResponce.success()) {
                // 60 second countdown before the code can be requested again
                activity.time = activity.new CodeCountDownTimer(60000L, 1000L);
                activity.time.start();
            }
            Toast.makeText(activity.context, baseResponce.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
