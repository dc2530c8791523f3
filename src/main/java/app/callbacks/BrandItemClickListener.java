/*
 * Opens the special-goods screen for a tapped brand-wall row, passing that row's brand id and name
 * as extras. A static AspectJ join-point descriptor for a startActivity call is built once when
 * the class loads. Each click wraps the activity and intent in a join point and hands it to the
 * page-statistics aspect's two start-activity hooks, then starts the activity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.main.BrandWallFragment;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.sortview.SortModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BrandItemClickListener implements AdapterView.OnItemClickListener {
    // ----AspectJ Cut------//
    public static JoinPoint.StaticPart staticPart = null;

    static {
        // Runs at class load, so staticPart is already set when onItemClick builds a join point
        // from it.
        createPointcuts();
    }

    public static void createPointcuts() {
        Factory factory = new Factory("BrandWallFragment.java", BrandItemClickListener.class);
        staticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "startActivity", "android.support.v4.app.FragmentActivity",
                        "android.content.Intent", "intent", "", "void"), 150);
    }

    public final BrandWallFragment fragment;

    public BrandItemClickListener(BrandWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        final Intent mainintent = new Intent(fragment.getActivity(), SpecialGoodsActivity.class);
        mainintent.putExtra("fromType", "品牌墙");
        mainintent.putExtra("SpecialGoodsActivity_isBrand", true);
        // Both extras read the row from fragment.stickyLvAdapter, so that adapter must already be
        // installed (BrandListResponseHandler does this) and position must index its list.
        mainintent.putExtra("SpecialGoodsActivity_gsId", ((SortModel) fragment.stickyLvAdapter.getItem(position)).getId());
        mainintent.putExtra("SpecialGoodsActivity_title", ((SortModel) fragment.stickyLvAdapter.getItem(position)).getName());
        mainintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Activity activity = fragment.getActivity();
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, activity, mainintent);
        // Both hooks receive the same join point, and both run before startActivity, so the launch
        // is recorded before it happens.
        PageAspect.aspectOf().onStartActivityJoinPoint(joinPoint);
        PageAspect.aspectOf().onContextStartActivityJoinPoint(joinPoint);
        activity.startActivity(mainintent);
    }
}
