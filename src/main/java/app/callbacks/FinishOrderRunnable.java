/*
 * Runnable that closes the order activity when run, first reporting the finish call to PageAspect.
 * A static description of the finish call is built once when the class loads. Each run combines it
 * with this runnable and the activity into a join point for the aspect.
 */
package app.callbacks;

import android.app.Activity;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.OrderNewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FinishOrderRunnable implements Runnable {

    public static JoinPoint.StaticPart finishPart = null;
    public final OrderNewActivity activity;

    static {
        initStaticParts();
    }

    public FinishOrderRunnable(OrderNewActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("OrderNewActivity.java", FinishOrderRunnable.class);
        finishPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.OrderNewActivity", "", "", "", "void"),
                1538);
    }

    @Override
    public void run() {
        Activity target = activity;
        JoinPoint joinPoint = Factory.makeJP(finishPart, this, target);
        // The aspect is notified before finish is called, so it receives the join point while the
        // activity has not yet been asked to finish.
        PageAspect.aspectOf().onfinishJoinPoint(joinPoint);
        target.finish();
    }
}
