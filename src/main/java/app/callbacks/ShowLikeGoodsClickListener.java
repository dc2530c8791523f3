/*
 * Tap handler for a liked goods row. If the item's status text differs from the stock string, it
 * stores the goods in MainApp, reports the start to PageAspect and opens GoodsDetailActivity.
 * Otherwise it shows the no-goods toast.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.analysis.statistics.aop.aspect.PageAspect;
import com.app.shanjiang.R;
import com.app.shanjiang.data.DataShowOrderItem;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.ShowLikeFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShowLikeGoodsClickListener implements View.OnClickListener {

	static {
		initJoinPoints();
	}
	public final ShowLikeFragment.ShowLikeItemHolder holder;
	public final DataShowOrderItem item;
	public ShowLikeGoodsClickListener(ShowLikeFragment.ShowLikeItemHolder holder, DataShowOrderItem item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Compared with the localized stock string resource; a matching status text sends the tap
		// to the toast branch.
		if (!holder.fragment.getString(R.string.stock).equals(item.status_text)) {
			Intent intent = new Intent(holder.fragment.getActivity(), GoodsDetailActivity.class);
			intent.putExtra("fromPage", "喜欢");
			// SINGLE_TOP reuses the detail activity when it is already on top instead of stacking
			// another.
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

			// The goods travel through MainApp rather than the intent, and are set before
			// startActivity so they are in place when the new screen starts.
			MainApp.getAppInstance().setTmpDataGoods(item.gs);
			// The join point names the fragment as target and the intent as argument, matching the
			// startActivity call that follows.
			JoinPoint startP = Factory.makeJP(startActivityPoint, this, holder.fragment, intent);
			PageAspect.aspectOf().onContextStartFragmentJoinPoint(startP);
			holder.fragment.startActivity(intent);
		} else {
			Toast.makeText(holder.fragment.getActivity(), holder.fragment.getString(R.string.no_goods), Toast.LENGTH_SHORT).show();
		}
	}

	public static JoinPoint.StaticPart startActivityPoint;
	public static void initJoinPoints() {
		Factory factory = new Factory("ShowLikeFragment.java", ShowLikeGoodsClickListener.class);
		startActivityPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "startActivity", "com.app.shanjiang.main.ShowLikeFragment", "android.content.Intent", "intent", "", "void"), 376);
	}
}
