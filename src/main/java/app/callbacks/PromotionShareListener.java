/*
 * On each share click, constructs a ShareDialog from the activity's context, mDataGs and mDataSp,
 * with every other argument fixed to false, 0 or null.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.main.PromotionDetailActivity;

public class PromotionShareListener implements View.OnClickListener {

	public final PromotionDetailActivity activity;

	public PromotionShareListener(PromotionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		@SuppressWarnings("unused")
		ShareDialog fl = new ShareDialog(activity.context, false, 0,null,activity.mDataGs,activity.mDataSp,0,null);
	}
}
