/*
 * Handles taps on a favorites list row. An item whose status text matches the delisted marker only
 * gets a toast, and any other item opens goods detail. The tapped item's dsg is stored on the
 * MainApp instance as temporary goods data rather than put in the intent. The start is reported to
 * PageAspect through a join point built from the static part prepared at class load.
 */
package app.callbacks;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.FavorGoodsFragment;
import com.app.shanjiang.main.MainApp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 喜欢界面，点击商品进入商品详情界面。
 */
public class FavorItemClickListener implements AdapterView.OnItemClickListener {

    public static JoinPoint.StaticPart startActivityStaticPart = null;
    public final FavorGoodsFragment fragment;

    static {
        initStaticParts();
    }

    public FavorItemClickListener(FavorGoodsFragment fragment) {
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("FavorGoodsFragment.java", FavorItemClickListener.class);
        startActivityStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "com.app.shanjiang.main.FavorGoodsFragment",
                "android.content.Intent", "intent", "", "void"), 140);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes fragment.info.getData() directly, so that list must hold the same items
        // in the same order as the adapter rows. Putting the literal first keeps a null status
        // text from throwing.
        if ("已下架".equals(fragment.info.getData().get(position).getStatus_text())) {
            Toast.makeText(fragment.context, "该商品已下架", Toast.LENGTH_SHORT).show();
        } else {
            Intent grpActIntent = new Intent(fragment.context,
                    GoodsDetailActivity.class);
            // This is set before the activity is started, so the shared slot already holds this
            // item when the start is reported and performed.
            MainApp.getAppInstance().setTmpDataGoods(fragment.info.getData().get(position).dsg);

            grpActIntent.putExtra("fromPage", "喜欢");
            Fragment target = fragment;
            // 页面统计切面
            JoinPoint point = Factory.makeJP(startActivityStaticPart, this, target, grpActIntent);
            PageAspect.aspectOf().onContextStartFragmentJoinPoint(point);
            target.startActivity(grpActIntent);
        }
    }
}
