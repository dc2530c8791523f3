/*
 * Red packet banner click handler for the goods fragment, branching on mRedPacketModel's type.
 * Type 1 opens the promotion detail page at the model's action URL. Type 2 sends a signed-out user
 * to LoginActivity for a result with request code 6, reporting the start to PageAspect through a
 * static join point descriptor, and sends a signed-in user to the order list filtered to
 * WAIT_HELP.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.tool.Util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RedPacketClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart startForResultPart = null;

    public final GoodsFragment fragment;

    static {
        initJoinPoints();
    }

    public RedPacketClickListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    // Static join point descriptor for the page tracking aspect
    public static void initJoinPoints() {
        Factory factory = new Factory("GoodsFragment.java", RedPacketClickListener.class);
        startForResultPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivityForResult", "com.app.shanjiang.main.GoodsFragment",
                        "android.content.Intent:int", "intent:requestCode", "", "void"), 434);
    }

    @Override
    public void onClick(View v) {
        // With no model, or a type other than 1 or 2, the click does nothing.
        if (fragment.mRedPacketModel != null) {
            if (fragment.mRedPacketModel.getType() == 1) {
                PromotionDetailActivity.start(fragment.getActivity(), fragment.mRedPacketModel.getActionUrl(), "");
            } else if (fragment.mRedPacketModel.getType() == 2) {
                // Here login is checked through Util.getLoginStatus with the fragment's context,
                // not through GoodsFragment's static flag.
                if (!Util.getLoginStatus(fragment.mContext)) {
                    Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                    intent.putExtra("type", 1);
                    // Request code 6 is boxed for the join point and must equal the code passed to
                    // startActivityForResult below.
                    JoinPoint point = Factory.makeJP(startForResultPart, this, fragment, intent, Conversions.intObject(6));
                    PageAspect.aspectOf().onStartActivityForResultJoinPoint(point);
                    fragment.startActivityForResult(intent, 6);
                } else {
                    UIHelper.toOrderActivity(fragment.getActivity(), OrderQueryType.WAIT_HELP, null);
                }
            }
        }
    }
}
