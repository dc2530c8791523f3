/*
 * Keeps the goods fragment's banner indicator in step with the selected banner.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.main.GoodsFragment;

public class GoodsBannerSelectionListener implements AdapterView.OnItemSelectedListener {
	public final GoodsFragment fragment;

	public GoodsBannerSelectionListener(GoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The adapter position is first mapped through bannerAdapter.getPosition, so the indicator
		// gets that mapped index rather than the raw position.
		fragment.mallIndicator.setSeletion(fragment.bannerAdapter.getPosition(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
