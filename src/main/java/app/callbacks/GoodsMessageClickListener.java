/*
 * Message button handler for the goods fragment. A signed-out user goes to LoginActivity for a
 * result with request code 105, and a signed-in one goes straight to MessageCenterActivity. Before
 * each start it builds a join point from one of two static descriptors and passes it to
 * PageAspect, so page tracking sees the navigation.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.user.activity.MessageCenterActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GoodsMessageClickListener implements View.OnClickListener {

    /**
     * Both descriptors are made once, in the static block, and shared by every listener instance.
     */
    public static JoinPoint.StaticPart startForResultPart = null;
    public static JoinPoint.StaticPart startActivityPart = null;

    public final GoodsFragment fragment;

    static {
        initJoinPoints();
    }

    public GoodsMessageClickListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    // Static join point descriptors for the page tracking aspect
    public static void initJoinPoints() {
        Factory factory = new Factory("GoodsFragment.java", GoodsMessageClickListener.class);
        startForResultPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivityForResult", "com.app.shanjiang.main.GoodsFragment",
                        "android.content.Intent:int", "intent:requestCode", "", "void"), 406);
        startActivityPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "com.app.shanjiang.main.GoodsFragment",
                        "android.content.Intent", "intent", "", "void"), 409);
    }

    @Override
    public void onClick(View v) {
        // The login state comes from GoodsFragment's static islogin flag and is not queried again
        // here.
        if (!GoodsFragment.islogin) {
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            intent.putExtra("type", 1);
            // The request code is boxed for the join point arguments and must match the code
            // passed to startActivityForResult below, which the fragment receives back with the
            // result.
            JoinPoint point = Factory.makeJP(startForResultPart, this, fragment, intent, Conversions.intObject(105));
            PageAspect.aspectOf().onStartActivityForResultJoinPoint(point);
            fragment.startActivityForResult(intent, 105);
        } else {
            Intent intent = new Intent(fragment.getActivity(), MessageCenterActivity.class);
            JoinPoint point = Factory.makeJP(startActivityPart, this, fragment, intent);
            // This branch reports through the aspect's fragment-start hook rather than the
            // for-result hook.
            PageAspect.aspectOf().onContextStartFragmentJoinPoint(point);
            fragment.startActivity(intent);
        }
    }
}
