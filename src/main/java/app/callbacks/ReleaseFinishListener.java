/*
 * Closes ReleaseSingleActivity2 on click. It dismisses upDlg, reports an AspectJ join point for
 * finish to PageAspect, then calls finish. upDlg must be non-null here because it is dereferenced
 * without a check, and the static part is built once at class load.
 */
package app.callbacks;

import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.ReleaseSingleActivity2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReleaseFinishListener implements View.OnClickListener {

	public static JoinPoint.StaticPart finishJoinPoint = null;

	public final ReleaseSingleActivity2 activity;

	static {
		initJoinPoints();
	}

	public ReleaseFinishListener(ReleaseSingleActivity2 activity) {
		this.activity = activity;
	}

	// Static join point for the woven finish call
	public static void initJoinPoints() {
		Factory factory = new Factory("ReleaseSingleActivity2.java", ReleaseFinishListener.class);
		finishJoinPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.ReleaseSingleActivity2", "", "", "",
				"void"), 459);
	}

	@Override
	public void onClick(View v) {
		activity.upDlg.dismiss();
		JoinPoint point = Factory.makeJP(finishJoinPoint, this, activity);
		PageAspect.aspectOf().onfinishJoinPoint(point);
		activity.finish();
	}
}
