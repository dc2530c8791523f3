/*
 * Closes MyBargainActivity on click, passing an AspectJ join point for the finish call to
 * PageAspect just before finish.
 */
package app.callbacks;

import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.MyBargainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyBargainFinishClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and reused by every click.
     */
    public static JoinPoint.StaticPart staticPart;

    public final MyBargainActivity activity;

    public MyBargainFinishClickListener(MyBargainActivity activity) {
        this.activity = activity;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory fac = new Factory("MyBargainActivity.java", MyBargainFinishClickListener.class);
        staticPart = fac.makeSJP("method-call", fac.makeMethodSig("1", "finish", "com.app.shanjiang.main.MyBargainActivity", "", "", "", "void"), 52);
    }

    @Override
    public void onClick(View v) {
        // The source is this listener and the target is the activity. The aspect is told about the
        // call before finish runs.
        JoinPoint fp = Factory.makeJP(staticPart, this, activity);
        PageAspect.aspectOf().onfinishJoinPoint(fp);
        activity.finish();
    }
}
