/*
 * Closes DeliveryActivity when clicked, first reporting the finish call to PageAspect through an
 * AspectJ join point.
 */
package app.callbacks;

import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.DeliveryActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeliveryFinishClickListener implements View.OnClickListener {

    /**
     * Shared static description of the finish call, built once when the class loads.
     */
    public static JoinPoint.StaticPart staticPart;

    public final DeliveryActivity activity;

    public DeliveryFinishClickListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory fac = new Factory("DeliveryActivity.java", DeliveryFinishClickListener.class);
        // Builds a method-call static part for DeliveryActivity.finish with no parameters and a
        // void return.
        staticPart = fac.makeSJP("method-call", fac.makeMethodSig("1", "finish", "com.app.shanjiang.main.DeliveryActivity", "", "", "", "void"), 94);
    }

    @Override
    public void onClick(View vv) {
        // A join point is created per click, with this listener as source and the activity as
        // target. The aspect receives it before finish runs.
        JoinPoint fp = Factory.makeJP(staticPart, this, activity);
        PageAspect.aspectOf().onfinishJoinPoint(fp);
        activity.finish();
    }
}
