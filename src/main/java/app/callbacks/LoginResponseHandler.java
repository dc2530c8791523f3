/*
 * Handles the phone login HTTP response for the login fragment. Both outcomes first dismiss the
 * fragment's progress dialog if it is showing. A successful model gets the auto-login choice, the
 * returned data as user id and the typed user name. It is then passed to the activity's
 * loginSuccData, and the login type is cached. An unsuccessful model shows its server message, and
 * a transport failure shows a generic login error and logs the throwable.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.LoginFragment;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.common.UserInfoCache;
import com.orhanobut.logger.Logger;

import org.apache.http.Header;

/**
 * 登录界面，登录请求回调
 */
public class LoginResponseHandler extends FastJsonHttpResponseHandler<LoginResponce> {

    public final LoginFragment fragment;
    public final String userName;
    public final LoginActivity activity;

    /**
     * context, dataClass and cpd go only to the base handler. The dialog closed in the callbacks
     * is fragment.progressDialog, not cpd.
     */
    public LoginResponseHandler(LoginFragment fragment, Context context, Class<LoginResponce> dataClass, Dialog cpd, String userName, LoginActivity activity) {
        super(context, dataClass, cpd);
        this.fragment = fragment;
        this.userName = userName;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, LoginResponce model) {
        if (null != fragment.progressDialog && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // A null model ends the call silently, with the dialog already closed.
        if (null != model) {
            if (model.success()) {
                model.setAutoLogin(fragment.getAutoLogin());
                // getData() serves both as the user id here and as the first argument to
                // loginSuccData.
                model.setUserId(model.getData());
                model.setUserName(userName);
                activity.loginSuccData(model.getData(), userName, false, model);
                UserInfoCache.getInstance().setUserLoginType(fragment.getActivity(),"手机登录");
            }else{
                Toast.makeText(fragment.getActivity(),model.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable error) {
        if (null != fragment.progressDialog && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.login_error), Toast.LENGTH_LONG).show();
        Logger.e(error.getMessage(), error);
    }
}
