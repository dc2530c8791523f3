/*
 * Close button of MySingleActivity. Before it finishes the activity, it builds a join point for
 * the finish call and hands it to PageAspect, so page statistics see the close.
 */
package app.callbacks;

import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.MySingleActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MySingleCloseClickListener implements View.OnClickListener {

	static {
		initJoinPoints();
	}
	public final MySingleActivity activity;

	public MySingleCloseClickListener(MySingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// PageAspect is notified first and finish runs after, so the aspect sees the activity
		// before it closes.
		JoinPoint p = Factory.makeJP(finishPoint, this, activity);
		PageAspect.aspectOf().onfinishJoinPoint(p);
		activity.finish();
	}

	public static JoinPoint.StaticPart finishPoint;
	public static void initJoinPoints() {
		Factory factory = new Factory("MySingleActivity.java", MySingleCloseClickListener.class);
		finishPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.MySingleActivity", "", "", "", "void"), 88);
	}
}
