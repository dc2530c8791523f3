/*
 * Closes PromotionDetailActivity on click. It first calls MainApp.closeInput on the activity, then
 * reports an AspectJ join point for finish to PageAspect, then calls finish. The static part is
 * built in a static initializer, so it exists before any click.
 */
package app.callbacks;

import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.PromotionDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PromotionFinishListener implements View.OnClickListener{

	public static JoinPoint.StaticPart finishJoinPoint = null;

	public final PromotionDetailActivity activity;

	static {
		initJoinPoints();
	}

	public PromotionFinishListener(PromotionDetailActivity activity) {
		this.activity = activity;
	}

	// Static join point for the woven finish call
	public static void initJoinPoints() {
		Factory factory = new Factory("PromotionDetailActivity.java", PromotionFinishListener.class);
		finishJoinPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.PromotionDetailActivity", "", "", "",
				"void"), 118);
	}

	@Override
	public void onClick(View v) {
		MainApp.getAppInstance().closeInput(activity);

		JoinPoint point = Factory.makeJP(finishJoinPoint, this, activity);
		PageAspect.aspectOf().onfinishJoinPoint(point);
		activity.finish();
	}
}
