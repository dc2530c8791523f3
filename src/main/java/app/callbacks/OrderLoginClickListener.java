/*
 * Routes the tap by login status. A logged-out user is sent to LoginActivity, with the
 * startActivity call reported to PageAspect through an AspectJ join point, while a logged-in user
 * goes to MemberCenterActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.user.activity.MemberCenterActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OrderLoginClickListener implements View.OnClickListener {
    public final OrderNewActivity activity;

    /**
     * Static description of OrderNewActivity.startActivity(Intent), set up once when the class
     * loads.
     */
    public static JoinPoint.StaticPart staticPart;

    public OrderLoginClickListener(OrderNewActivity activity) {
        this.activity = activity;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory fac = new Factory("OrderNewActivity.java", OrderLoginClickListener.class);
        staticPart = fac.makeSJP("method-call", fac.makeMethodSig("1", "startActivity", "com.app.shanjiang.main.OrderNewActivity", "android.content.Intent", "intent", "", "void"), 571);
    }

    @Override
    public void onClick(View verifiedBtn) {
        if (!Util.getLoginStatus(activity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("type", 1);

            JoinPoint fp = Factory.makeJP(staticPart, this, activity, intent);
            // The same join point goes to both the startActivity handler and the context
            // startActivity handler of the aspect, before the login screen is launched.
            PageAspect.aspectOf().onStartActivityJoinPoint( fp );
            PageAspect.aspectOf().onContextStartActivityJoinPoint( fp );
            activity.startActivity(intent);
        } else {
            MemberCenterActivity.start(activity, true);
        }
    }
}
