/*
 * Handles the reply to a password change. It shows the server message in a toast and, only when
 * the change succeeded, logs the user out through the activity.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.ModiPwdActivity;
import com.app.shanjiang.model.BaseResponce;

public class ModifyPwdObserver extends CommonObserver<BaseResponce> {
    public final ModiPwdActivity activity;

    public ModifyPwdObserver(ModiPwdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponce responce) {
        // A null response shows nothing and does not log out.
        if (responce != null) {
            if (responce.success()) {
                Toast.makeText(activity.context, responce.getMessage(), Toast.LENGTH_SHORT).show();
                activity.loginout();
            } else {
                Toast.makeText(activity.context, responce.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
