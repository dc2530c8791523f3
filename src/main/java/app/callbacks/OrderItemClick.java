/*
 * Click listener for an item on the order detail page. When the item's JSON has isSale equal to 1,
 * it opens the goods detail screen for that item's goodsId. The startActivity call is first
 * reported to PageAspect through a join point. That join point comes from a static description
 * built once when the class loads.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.UserOrderDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderItemClick implements View.OnClickListener {

    public static JoinPoint.StaticPart startActivityPart = null;
    public final UserOrderDetailActivity activity;
    public final JSONObject data;
    public final Context context;

    static {
        initStaticParts();
    }

    public OrderItemClick(UserOrderDetailActivity activity, JSONObject data, Context context) {
        this.activity = activity;
        this.data = data;
        this.context = context;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("UserOrderDetailActivity.java", OrderItemClick.class);
        startActivityPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "com.app.shanjiang.main.UserOrderDetailActivity",
                "android.content.Intent", "intent", "", "void"), 1022);
    }

    @Override
    public void onClick(View view) {
        try {
            // Any other isSale value does nothing. A missing or non-integer isSale, or a missing
            // goodsId, throws JSONException, which is caught, so the click is dropped with no
            // screen opened.
            if (data.getInt("isSale") == 1) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // The app-wide temporary goods data is nulled before the launch, so the new screen
                // starts without goods data left from earlier.
                MainApp.getAppInstance().setTmpDataGoods(null);
                intent.putExtra("fromPage", "订单详情页");
                intent.putExtra("GoodsDetailActivity_gsId", data.getString("goodsId"));
                // SINGLE_TOP makes a goods detail activity already on top receive this intent
                // instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Activity target = activity;
                JoinPoint joinPoint = Factory.makeJP(startActivityPart, this, target, intent);
                // The same join point goes to both the activity and the context startActivity
                // hooks, and the real launch follows.
                PageAspect.aspectOf().onStartActivityJoinPoint(joinPoint);
                PageAspect.aspectOf().onContextStartActivityJoinPoint(joinPoint);
                target.startActivity(intent);
            }
        } catch (JSONException e) {
            return;
        }
    }
}
