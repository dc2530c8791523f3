/*
 * Click handler that closes the foreground activity. A static AspectJ join-point descriptor for
 * its finish call is created once at class load. Each click passes a join point for the activity
 * to the page-statistics aspect's finish hook, then calls finish.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.ForegroundActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ForegroundFinishClickListener implements View.OnClickListener {
    // ----AspectJ Cut------//
    public static JoinPoint.StaticPart staticPart = null;

    static {
        // Must run before any onClick, because makeJP reads staticPart.
        createPointcuts();
    }

    public static void createPointcuts() {
        Factory factory = new Factory("ForegroundActivity.java", ForegroundFinishClickListener.class);
        staticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.ForegroundActivity", "", "", "", "void"),
                47);
    }

    public final ForegroundActivity activity;

    public ForegroundFinishClickListener(ForegroundActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("all")
    @Override
    public void onClick(View v) {
        Activity thisInstance = activity;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, thisInstance);
        // The hook runs before finish, so it is called while the activity has not yet been asked
        // to close.
        PageAspect.aspectOf().onfinishJoinPoint(joinPoint);
        thisInstance.finish();
    }
}
