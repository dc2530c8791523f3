/*
 * Closes the user address list page. A static join point describing UserAddrsActivity.finish() is
 * built once when the class loads. Each click builds a join point from it with this listener and
 * the activity and reports it to PageAspect's finish hook. Only then does it finish the activity,
 * so the statistics see the page before it closes.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.UserAddrsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 用户地址管理页面，关闭页面。
 */
public class UserAddrsFinishClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart finishStaticPart = null;
    public final UserAddrsActivity activity;

    static {
        initStaticParts();
    }

    public UserAddrsFinishClickListener(UserAddrsActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("UserAddrsActivity.java", UserAddrsFinishClickListener.class);
        finishStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.UserAddrsActivity", "", "", "", "void"),
                102);
    }

    @Override
    public void onClick(View v) {
        Activity target = activity;
        // 页面统计切面
        JoinPoint point = Factory.makeJP(finishStaticPart, this, target);
        PageAspect.aspectOf().onfinishJoinPoint(point);
        target.finish();
    }
}
