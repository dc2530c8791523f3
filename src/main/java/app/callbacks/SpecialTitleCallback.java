/*
 * Lets the special goods fragment set its parent activity's title: the given string becomes the
 * text of the activity's title_tv view, and no image is set.
 */
package app.callbacks;

import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.SpecialGoodsFragment;

public class SpecialTitleCallback implements SpecialGoodsFragment.UpdateParentTitle {
	public final SpecialGoodsActivity activity;

	public SpecialTitleCallback(SpecialGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void setParentTitleImg(String title) {
		((TextView) activity.findViewById(R.id.title_tv)).setText(title);
	}
}
