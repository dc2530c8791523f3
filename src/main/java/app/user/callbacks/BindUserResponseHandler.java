/*
 * Handles the parsed server reply to a user-binding request. On a successful reply it sets the
 * view model's phone as the login response's user name and logs the user in through UserHolder
 * with that response. It then calls setTag and the optional callback, and shows the server message
 * as a toast. After success only, it reports a register to both tracking SDKs with the view
 * model's userId, and publishes event 65545 when no referrer was given.
 */
package app.user.callbacks;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.common.UserHolder;
import com.app.shanjiang.user.viewmodel.BindingUserViewModel;
import com.app.shanjiang.util.StringUtils;
import com.reyun.tracking.sdk.Tracking;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import org.apache.http.Header;

public class BindUserResponseHandler extends FastJsonHttpResponseHandler<BaseBean> {

    public final BindingUserViewModel viewModel;
    public final Activity activity;
    public final BindingUserViewModel.BindingUserCallback callback;
    public final String referrer;

    public BindUserResponseHandler(BindingUserViewModel viewModel, Context context, Class clazz, Activity activity, BindingUserViewModel.BindingUserCallback callback, String referrer) {
        super(context, clazz);
        this.viewModel = viewModel;
        this.activity = activity;
        this.callback = callback;
        this.referrer = referrer;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean responce) {
        // A null body does nothing: no toast, no login and no tracking.
        if(responce != null){
            if(responce.success()){
                // The user name is set before lginUser receives the login response, so the
                // response handed over already carries the bound phone.
                viewModel.loginResponce.setUserName(viewModel.phone);
                UserHolder.lginUser(activity, 0, viewModel.phone, viewModel.loginResponce);
                viewModel.setTag();
                // The callback is optional; a null callback is skipped without affecting the toast
                // or the tracking below.
                if(callback != null){
                    callback.callback();
                }
            }
            // The server message is shown either way; register tracking and the event follow a
            // bound user only.
            Toast.makeText(viewModel.mContext, responce.getMessage(), Toast.LENGTH_LONG).show();
            if (!responce.success()) {
                return;
            }
            TalkingDataAppCpa.onRegister(viewModel.userId);
            Tracking.setRegisterWithAccountID(viewModel.userId);
            // Event 65545 is published only when the referrer is empty; a supplied referrer skips
            // it.
            if(StringUtils.isEmpty(referrer)){
                EventPublish.sendEvent(new Event<>(65545));
            }
        }
    }

}
