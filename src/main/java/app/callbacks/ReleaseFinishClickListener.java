/*
 * Closes the release screen held by ReleaseSingleHandler. It dismisses upDlg, sets RESULT_OK,
 * reports the finish call to PageAspect through an AspectJ join point and then finishes the
 * activity.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReleaseFinishClickListener implements View.OnClickListener {
    public final ReleaseSingleHandler holder;

    /**
     * Static part for ReleaseSingleActivity.finish, built once in the static initializer.
     */
    public static JoinPoint.StaticPart staticPart;

    public ReleaseFinishClickListener(ReleaseSingleHandler holder) {
        this.holder = holder;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory fac = new Factory("ReleaseSingleActivity.java", ReleaseFinishClickListener.class);
        staticPart = fac.makeSJP("method-call", fac.makeMethodSig("1", "finish", "com.app.shanjiang.main.ReleaseSingleActivity", "", "", "", "void"), 991);
    }

    /**
     * Dismisses upDlg and sets result Activity.RESULT_OK.
     */
    @Override
    public void onClick(View view) {
        holder.activity.upDlg.dismiss();
        // The result is set before finish so the caller receives RESULT_OK when this activity
        // closes.
        holder.activity.setResult(Activity.RESULT_OK);

        JoinPoint fp = Factory.makeJP(staticPart, this, holder.activity);
        PageAspect.aspectOf().onfinishJoinPoint(fp);
        holder.activity.finish();
    }
}
