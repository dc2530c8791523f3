package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.main.GetbackPwdActivity;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * Reply of m=Users&a=checkFindpass: a known phone goes on to the SMS code and the reset page,
 * otherwise the server's message shows.
 */
public class CheckUserExistCallback extends FastJsonHttpResponseHandler<BaseResponce> {

    public final GetbackPwdActivity activity;

    public CheckUserExistCallback(GetbackPwdActivity activity, Context context, Class<BaseResponce> clazz, Dialog dialog) {
        super(context, clazz, dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseResponce responce) {
        if (responce == null) {
            return;
        }
        if (responce.success()) {
            activity.sendSuccess();
        } else {
            Toast.makeText(activity.context, responce.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
