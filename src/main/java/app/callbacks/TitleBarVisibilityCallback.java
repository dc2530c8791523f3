/*
 * Shows or hides the special goods screen's back button and share icon together when the fragment
 * asks.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.SpecialGoodsFragment;

public class TitleBarVisibilityCallback implements SpecialGoodsFragment.TitleActionBarCall {
	public final SpecialGoodsActivity activity;

	public TitleBarVisibilityCallback(SpecialGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void execute(boolean showBack, boolean is_gone) {
		// Both views appear only when showBack is true and is_gone is false, and every other pair
		// makes them INVISIBLE, which keeps their layout space. For example, (true, true) hides
		// both.
		if (showBack && !is_gone) {
			activity.findViewById(R.id.special_title_back).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.share_iv).setVisibility(View.VISIBLE);
		} else {
			activity.findViewById(R.id.special_title_back).setVisibility(View.INVISIBLE);
			activity.findViewById(R.id.share_iv).setVisibility(View.INVISIBLE);
		}
	}
}
