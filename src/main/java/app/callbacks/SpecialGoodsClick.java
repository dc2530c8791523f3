/*
 * Click listener in a cart special section that opens the special goods list for the section's
 * specialId. The intent carries a fromType label read from string resources. The startActivity
 * call on the section's context is reported to PageAspect through a join point. That join point is
 * built from a static description created once at class load.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.R;
import com.app.shanjiang.data.SpecialDataNorms;
import com.app.shanjiang.main.CartSpecialView;
import com.app.shanjiang.main.SpecialGoodsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SpecialGoodsClick implements View.OnClickListener {

    public static JoinPoint.StaticPart startActivityPart = null;
    public final CartSpecialView cartView;
    public final SpecialDataNorms specialData;

    static {
        initStaticParts();
    }

    public SpecialGoodsClick(CartSpecialView cartView, SpecialDataNorms specialData) {
        this.cartView = cartView;
        this.specialData = specialData;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("CartSpecialView.java", SpecialGoodsClick.class);
        startActivityPart = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "startActivity", "android.content.Context", "android.content.Intent",
                "arg0", "", "void"), 79);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(cartView.ctx, SpecialGoodsActivity.class);
        intent.putExtra("fromType", cartView.ctx.getString(R.string.special_goods_list));
        intent.putExtra("SpecialGoodsActivity_gsId", specialData.specialId);
        // SINGLE_TOP makes a special goods activity already on top receive the intent instead of a
        // new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Context ctx = cartView.ctx;
        JoinPoint joinPoint = Factory.makeJP(startActivityPart, this, ctx, intent);
        // Only the context startActivity hook is notified here, whereas the order item launch also
        // calls onStartActivityJoinPoint.
        PageAspect.aspectOf().onContextStartActivityJoinPoint(joinPoint);
        ctx.startActivity(intent);
    }
}
