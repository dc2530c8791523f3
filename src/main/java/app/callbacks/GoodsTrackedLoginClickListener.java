/*
 * When the user is not logged in, opens LoginActivity for a result with request code 106, first
 * reporting the launch to PageAspect through an AspectJ join point. A click by a logged-in user
 * does nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.user.common.UserInfoCache;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GoodsTrackedLoginClickListener implements View.OnClickListener {

    public final GoodsFragment fragment;

    /**
     * Static description of the fragment's startActivityForResult(Intent, int) call, created once
     * in the static initializer.
     */
    public static JoinPoint.StaticPart staticPart;

    public GoodsTrackedLoginClickListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory fac = new Factory("GoodsFragment.java", GoodsTrackedLoginClickListener.class);
        staticPart = fac.makeSJP("method-call", fac.makeMethodSig("1", "startActivityForResult", "com.app.shanjiang.main.GoodsFragment", "android.content.Intent:int", "intent:requestCode", "", "void"), 794);
    }

    @Override
    public void onClick(View view) {
        // Login state is read from UserInfoCache using the fragment's host activity.
        if (!UserInfoCache.getInstance().isLogin(fragment.getActivity())) {
            Intent intent = new Intent(fragment.mActivity, LoginActivity.class);
            intent.putExtra("type", 1);
            // The join point carries the intent and the boxed request code 106, the same two
            // arguments passed to startActivityForResult below, so the aspect sees the values of
            // the real call.
            JoinPoint fp = Factory.makeJP(staticPart, this, fragment, intent, Conversions.intObject(106));
            PageAspect.aspectOf().onStartActivityForResultJoinPoint(fp);
            fragment.startActivityForResult(intent, 106);
        }
    }
}
