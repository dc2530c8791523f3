/*
 * Click handler on the return-details screen that opens the goods detail page for the returned
 * item, but only when returnData's isSale is 1; any other value makes the click do nothing. A
 * static AspectJ join-point descriptor for startActivity is built once at class load. Each launch
 * passes a join point to the page-statistics aspect's two start-activity hooks before the activity
 * is started.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.RejectDetailActivity;
import com.app.shanjiang.model.ReturnGoodsDetailResponce;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReturnGoodsClickListener implements View.OnClickListener {
    // ----AspectJ Cut------//
    public static JoinPoint.StaticPart staticPart = null;

    static {
        createPointcuts();
    }

    public static void createPointcuts() {
        Factory factory = new Factory("RejectDetailActivity.java", ReturnGoodsClickListener.class);
        staticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity",
                        "com.app.shanjiang.main.RejectDetailActivity", "android.content.Intent", "intent", "", "void"),
                507);
    }

    public final RejectDetailActivity activity;
    public final ReturnGoodsDetailResponce.ReturnGoodsData returnData;

    public ReturnGoodsClickListener(RejectDetailActivity activity, ReturnGoodsDetailResponce.ReturnGoodsData returnData) {
        this.activity = activity;
        this.returnData = returnData;
    }

    @Override
    public void onClick(View v) {
        if (returnData.getIsSale() == 1) {
            // The intent is built with activity.context, while the launch itself is made from the
            // activity.
            Intent intent = new Intent(activity.context, GoodsDetailActivity.class);
            intent.putExtra("GoodsDetailActivity_gsId", returnData.getGoodsId());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("fromPage", "退货详情页");
            // This local shadows the field and is typed as plain Activity for the join point and
            // the startActivity call.
            Activity activity = ReturnGoodsClickListener.this.activity;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, activity, intent);
            // Both hooks get the same join point, and both run before startActivity.
            PageAspect.aspectOf().onStartActivityJoinPoint(joinPoint);
            PageAspect.aspectOf().onContextStartActivityJoinPoint(joinPoint);
            activity.startActivity(intent);
        }
    }
}
