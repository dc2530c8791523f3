/*
 * Handles the registration reply on the register screen. On success it fills the response for
 * auto-login, reports the uid to the two analytics SDKs, logs the user in through the login
 * activity, shows a message and closes the host activity. A static AspectJ join-point descriptor
 * for that finish call is built at class load and passed to the page-statistics aspect just before
 * finish. A failed reply only shows the server's message; a null reply does nothing.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.R;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.RegisterFragment;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.util.ToastUtils;
import com.reyun.tracking.sdk.Tracking;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import org.apache.http.Header;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegisterResponseHandler extends FastJsonHttpResponseHandler<LoginResponce> {

    // ----AspectJ Cut------//
    public static JoinPoint.StaticPart staticPart = null;

    static {
        createPointcuts();
    }

    public static void createPointcuts() {
        Factory factory = new Factory("RegisterFragment.java", RegisterResponseHandler.class);
        staticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "android.support.v4.app.FragmentActivity", "", "", "", "void"),
                374);
    }

    public final RegisterFragment fragment;
    public final LoginActivity activity;

    public RegisterResponseHandler(RegisterFragment fragment, Context context, Class clazz, LoginActivity activity) {
        super(context, clazz);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, LoginResponce object) {
        if (object != null) {
            if (object.success()) {
                // The auto-login flag, user id (taken from the uid) and typed user name are set
                // before loginSuccData, so the login path receives the completed response object.
                object.setAutoLogin(true);
                object.setUserId(object.getUid());
                object.setUserName(fragment.userName);
                // 注册成功
                // 统计注册用户
                TalkingDataAppCpa.onRegister(object.getUid());
                Tracking.setRegisterWithAccountID(object.getUid());
                // 登录
                activity.loginSuccData(object.getUid(), fragment.userName, true, object);
                // An empty or null show text falls back to the default string resource; otherwise
                // the server's text is shown.
                if (TextUtils.isEmpty(object.getShowText())) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.showtext_msg), Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.showToast(object.getShowText());
                }
                // This local shadows the activity field: the activity finished here is the
                // fragment's host from getActivity, not the LoginActivity passed to the
                // constructor.
                Activity activity = fragment.getActivity();
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, activity);
                // The finish hook runs before finish, so the close is recorded first.
                PageAspect.aspectOf().onfinishJoinPoint(joinPoint);
                activity.finish();
            } else {
                // A failed registration shows the server's message as a long toast and leaves the
                // screen open.
                Toast.makeText(fragment.getActivity(), object.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
