/*
 * Handles the server reply to the complaint form sent by FeedbackAngryActivity. Both outcomes
 * first dismiss the upload dialog if it is showing. On success it shows a fixed confirmation
 * message, sets isclick, reports the finish call to PageAspect and closes the activity. A rejected
 * reply or a network failure clears isclick instead.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.FeedbackAngryActivity;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeedbackResponseHandler extends FastJsonHttpResponseHandler<BaseResponce> {

    /**
     * Built once in the static block and reused for every success; it describes the finish call
     * that is reported to PageAspect.
     */
    public static JoinPoint.StaticPart finishPart = null;

    public final FeedbackAngryActivity activity;

    static {
        initJoinPoints();
    }

    public FeedbackResponseHandler(FeedbackAngryActivity activity, Context context, Class pojoClass) {
        super(context, pojoClass);
        this.activity = activity;
    }

    // Static join point descriptor for the page tracking aspect
    public static void initJoinPoints() {
        Factory factory = new Factory("FeedbackAngryActivity.java", FeedbackResponseHandler.class);
        finishPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.FeedbackAngryActivity", "", "", "", "void"),
                445);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseResponce response) {
        if (activity.upDialog != null && activity.upDialog.isShowing()) {
            activity.upDialog.dismiss();
        }
        // A null response leaves isclick and the activity unchanged.
        if (response != null) {
            if (response.success()) {
                Toast.makeText(activity, "您的投诉已受理", Toast.LENGTH_SHORT).show();
                activity.isclick = true;
                // The aspect is told before finish() runs, with this handler as the caller and the
                // activity as the target.
                JoinPoint point = Factory.makeJP(finishPart, this, activity);
                PageAspect.aspectOf().onfinishJoinPoint(point);
                activity.finish();
            } else {
                // The server's own message is shown as the toast text.
                Toast.makeText(activity, response.getMessage().toString(), Toast.LENGTH_SHORT).show();
                activity.isclick = false;
            }

        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // isclick is cleared before the dialog is dismissed, whether or not the dialog was
        // showing.
        activity.isclick = false;
        if (activity.upDialog != null && activity.upDialog.isShowing()) {
            activity.upDialog.dismiss();
        }
    }
}
