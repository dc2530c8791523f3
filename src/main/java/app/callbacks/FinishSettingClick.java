/*
 * Click listener that closes the settings activity, first reporting the finish call to PageAspect.
 * A static description of the finish call is created once when the class loads. Each click wraps
 * it with this listener and the activity into a join point before finish runs.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.SettingActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FinishSettingClick implements View.OnClickListener {

    public static JoinPoint.StaticPart finishPart = null;
    public final SettingActivity activity;

    static {
        initStaticParts();
    }

    public FinishSettingClick(SettingActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("SettingActivity.java", FinishSettingClick.class);
        finishPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.SettingActivity", "", "", "", "void"), 96);
    }

    @Override
    public void onClick(View view) {
        Activity target = activity;
        JoinPoint joinPoint = Factory.makeJP(finishPart, this, target);
        PageAspect.aspectOf().onfinishJoinPoint(joinPoint);
        // finish is called only after the aspect has received the join point for the same target
        // activity.
        target.finish();
    }
}
