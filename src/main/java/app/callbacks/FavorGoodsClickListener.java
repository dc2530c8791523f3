/*
 * Starts the goods-detail screen from the favorites page and tags the intent with the source page.
 * A static join point for the fragment's startActivity(Intent) call is built once when the class
 * loads. Each click reports a join point holding this listener, the fragment and the intent to
 * PageAspect, just before the fragment starts the activity.
 */
package app.callbacks;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.FavorGoodsFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 喜欢界面，点击进入商品详情界面。
 */
public class FavorGoodsClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart startActivityStaticPart = null;
    public final FavorGoodsFragment fragment;

    static {
        initStaticParts();
    }

    public FavorGoodsClickListener(FavorGoodsFragment fragment) {
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("FavorGoodsFragment.java", FavorGoodsClickListener.class);
        startActivityStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "com.app.shanjiang.main.FavorGoodsFragment",
                "android.content.Intent", "intent", "", "void"), 154);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, GoodsDetailActivity.class);
        intent.putExtra("fromPage", "喜欢");
        // FLAG_ACTIVITY_SINGLE_TOP reuses a detail activity already at the top of the task instead
        // of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Fragment target = fragment;
        // 页面统计切面
        JoinPoint point = Factory.makeJP(startActivityStaticPart, this, target, intent);
        PageAspect.aspectOf().onContextStartFragmentJoinPoint(point);
        target.startActivity(intent);
    }
}
