/*
 * Handles the server reply to a third-party login started from LoginActivity. On success it
 * records the login channel from loginType and flags the user data for auto-login. An unbound
 * account finishes the activity and opens the phone-binding screen; a bound one completes through
 * loginSuccData. Each finish is first reported to PageAspect through a static join point built at
 * class load.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.model.OtherLoginResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.activity.BindingUserActivity;
import com.app.shanjiang.user.common.UserInfoCache;
import com.orhanobut.logger.Logger;

import org.apache.http.Header;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OtherLoginResponseHandler extends FastJsonHttpResponseHandler<OtherLoginResponce> {

	static {
		initJoinPoints();
	}
	public final LoginActivity activity;
	/**
	 * Channel code chosen by the caller. Only 1, 2 and 4 map to a stored label.
	 */
	public final int loginType;
	public OtherLoginResponseHandler(LoginActivity activity, Context context, Class<OtherLoginResponce> clazz, Dialog dialog, int loginType) {
		super(context, clazz, dialog);
		this.activity = activity;
		this.loginType = loginType;
	}

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Duration 1 is the value of Toast.LENGTH_LONG; the exception message is also logged with
        // its stack.
        Toast.makeText(activity, throwable.getMessage(), 1).show();
        Logger.e(throwable.getMessage(), throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, OtherLoginResponce responce) {
        // The progress dialog closes before the body is checked, so it also goes away for a null
        // response, which otherwise does nothing.
        activity.progressDialog.dismiss();
        if(responce != null){
            if(responce.success()){
                // loginType 1, 2 and 4 each store their own channel label; any other value leaves
                // the stored type unchanged.
                if (loginType == 1) {

                    UserInfoCache.getInstance().setUserLoginType(activity,"QQ");
                } else if (loginType == 2) {

                    UserInfoCache.getInstance().setUserLoginType(activity,"微博");
                } else if(loginType == 4){

                    UserInfoCache.getInstance().setUserLoginType(activity,"微信");
                }

                // Set before the branch, so the binding screen and loginSuccData both receive data
                // flagged for auto-login.
                responce.getData().setAutoLogin(true);

                if(!responce.getData().isBinding()) {
                    JoinPoint p = Factory.makeJP(finishPoint, this, activity);
                    PageAspect.aspectOf().onfinishJoinPoint(p);
                    // The login screen is finished first, then the binding screen is started from
                    // it with the response data.
                    activity.finish();
                    //绑定手机界面
                    BindingUserActivity.start(activity, responce.getData());
                } else {
                    // The user name is copied into the nick name before the data is handed to
                    // loginSuccData.
                    responce.getData().setNickName(responce.getData().getUserName());
                    activity.loginSuccData(responce.getData().getUserId(), responce.getData().getUserName(), false, responce.getData());
                }
            } else {
                // An unsuccessful reply shows the server's message.
                Toast.makeText(activity, responce.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Built in the static block, so it is ready before any reply is handled.
     */
    public static JoinPoint.StaticPart finishPoint;
	public static void initJoinPoints() {
		Factory factory = new Factory("LoginActivity.java", OtherLoginResponseHandler.class);
		finishPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.LoginActivity", "", "", "", "void"), 475);
	}
}
