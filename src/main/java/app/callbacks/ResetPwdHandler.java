/*
 * Handles the password reset reply. For any non-null body the server message is shown. On success
 * the forget-password activity is then finished, after the finish call is reported to PageAspect.
 * The join point for that report is built from a static description created once at class load.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.ForgetPwdActivity;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ResetPwdHandler extends FastJsonHttpResponseHandler<BaseResponce> {

    public static JoinPoint.StaticPart finishPart = null;
    public final ForgetPwdActivity activity;

    static {
        initStaticParts();
    }

    public ResetPwdHandler(ForgetPwdActivity activity, Context context, Class clazz) {
        super(context, clazz);
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("ForgetPwdActivity.java", ResetPwdHandler.class);
        finishPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.ForgetPwdActivity", "", "", "", "void"),
                181);
    }

    @Override
    public void onSuccess(int i, Header[] headers, BaseResponce baseResponce) {
        // A null body does nothing: no message appears and the activity stays open.
        if (baseResponce != null) {
            // Only onSuccess is overridden, so request failures get whatever the base handler
            // does.
            if (baseResponce.success()) {
                Toast.makeText(activity.context, baseResponce.getMessage(), Toast.LENGTH_SHORT).show();
                Activity target = activity;
                JoinPoint joinPoint = Factory.makeJP(finishPart, this, target);
                PageAspect.aspectOf().onfinishJoinPoint(joinPoint);
                // finish runs only after the aspect has been notified with the same target
                // activity.
                target.finish();
            } else {
                Toast.makeText(activity.context, baseResponce.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
