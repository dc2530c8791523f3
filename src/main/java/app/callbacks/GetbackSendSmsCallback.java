/*
 * Handles the reply to the password-recovery SMS code request by showing the server's message in a
 * short toast. A null reply shows nothing.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.main.GetbackPwdActivity;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * Reply of the password-recovery SMS code request: the server's message shows.
 */
public class GetbackSendSmsCallback extends FastJsonHttpResponseHandler<BaseResponce> {

    public final GetbackPwdActivity activity;

    public GetbackSendSmsCallback(GetbackPwdActivity activity, Context context, Class<BaseResponce> clazz) {
        super(context, clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseResponce responce) {
        if (responce != null) {
            // success() is not checked, so an error message and a confirmation show the same way.
            // The toast is built on the application context, not the activity.
            Toast.makeText(activity.getApplicationContext(), responce.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
