/*
 * Closes the newer address list page. A static join point describing NewUserAddrsActivity.finish()
 * is built once when the class loads. Each click creates a join point from it with this listener
 * and the activity, and reports it to PageAspect's finish hook. Only then does it call finish, so
 * the statistics see the page before it closes.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.NewUserAddrsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 新版本用户地址管理页面，关闭页面。
 */
public class NewUserAddrsFinishClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart finishStaticPart = null;
    public final NewUserAddrsActivity activity;

    static {
        initStaticParts();
    }

    public NewUserAddrsFinishClickListener(NewUserAddrsActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("NewUserAddrsActivity.java", NewUserAddrsFinishClickListener.class);
        finishStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.NewUserAddrsActivity", "", "", "", "void"),
                83);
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
