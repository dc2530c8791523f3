/*
 * Closes UserFavsActivity on click. An AspectJ static part for the finish call is built once when
 * the class loads. Each click wraps it with this listener and the activity, passes it to
 * PageAspect, and only then calls finish.
 */
package app.callbacks;

import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.UserFavsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//标题栏返回事件实现
public class UserFavsFinishListener implements View.OnClickListener {

	public static JoinPoint.StaticPart finishJoinPoint = null;

	public final UserFavsActivity activity;

	static {
		initJoinPoints();
	}

	public UserFavsFinishListener(UserFavsActivity activity) {
		this.activity = activity;
	}

	// Static join point for the woven finish call
	public static void initJoinPoints() {
		Factory factory = new Factory("UserFavsActivity.java", UserFavsFinishListener.class);
		finishJoinPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.UserFavsActivity", "", "", "", "void"), 21);
	}

	@Override
	public void onClick(View v) {
		JoinPoint point = Factory.makeJP(finishJoinPoint, this, activity);
		PageAspect.aspectOf().onfinishJoinPoint(point);
		activity.finish();
	}
}
