/*
 * Closes a NewUserAddrsActivity2 on click after reporting the close to PageAspect. A static
 * initializer builds one AspectJ static part that describes the finish call. Each click wraps that
 * static part with this listener and the activity into a runtime join point, hands it to the
 * aspect, and then calls finish.
 */
package app.callbacks;

import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.NewUserAddrsActivity2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddressFinishListener implements View.OnClickListener {

	public static JoinPoint.StaticPart finishJoinPoint = null;

	public final NewUserAddrsActivity2 activity;

	static {
		initJoinPoints();
	}

	public AddressFinishListener(NewUserAddrsActivity2 activity) {
		this.activity = activity;
	}

	// Static join point for the woven finish call
	public static void initJoinPoints() {
		Factory factory = new Factory("NewUserAddrsActivity2.java", AddressFinishListener.class);
		finishJoinPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "finish", "com.app.shanjiang.main.NewUserAddrsActivity2", "", "", "", "void"),
				87);
	}

	@Override
	public void onClick(View v) {
		JoinPoint point = Factory.makeJP(finishJoinPoint, this, activity);
		// The aspect runs before finish is called, so it sees the activity before finishing
		// begins.
		PageAspect.aspectOf().onfinishJoinPoint(point);
		activity.finish();
	}
}
