/*
 * Runnable that shows a message and then closes the pay web page. The static join point for
 * PayWebViewActivity.finish() is prepared once at class load. run() shows the message as a long
 * toast, reports a join point with this runnable and the activity to PageAspect's finish hook, and
 * then finishes the activity. Toast and finish need the main thread, so it should be posted there.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.PayWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * PayWebViewActivity 提示信息后关闭页面
 */
public class PayWebViewFailureRunnable implements Runnable {

    public static JoinPoint.StaticPart finishStaticPart = null;
    public final PayWebViewActivity activity;
    public final String message;

    static {
        initStaticParts();
    }

    public PayWebViewFailureRunnable(PayWebViewActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("PayWebViewActivity.java", PayWebViewFailureRunnable.class);
        finishStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.PayWebViewActivity", "", "", "", "void"),
                76);
    }

    @Override
    public void run() {
        // The toast uses the activity as its context but stays on screen after the activity
        // finishes.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        Activity target = activity;
        // 页面统计切面
        JoinPoint point = Factory.makeJP(finishStaticPart, this, target);
        PageAspect.aspectOf().onfinishJoinPoint(point);
        target.finish();
    }
}
