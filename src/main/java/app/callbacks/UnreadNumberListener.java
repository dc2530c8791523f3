/*
 * Takes the unread count for GoodsFragment and writes utils.getNumber's text for it into the user
 * tab badge. The badge is shown only when the count is above zero. The raw count, including zero,
 * also goes to ShortcutBadger for the launcher icon.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.user.common.MessageUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

public class UnreadNumberListener implements MessageUtils.NoReadNumber {

	public final GoodsFragment fragment;
	public final MessageUtils utils;

	public UnreadNumberListener(GoodsFragment fragment, MessageUtils utils) {
		this.fragment = fragment;
		this.utils = utils;

	}

	@Override
	public void result(int result) {
		TextView tvCircular = (TextView) fragment.view.findViewById(R.id.layout_main_tab_user_tv);
		tvCircular.setText(utils.getNumber(result));
		if (result > 0) {
			tvCircular.setVisibility(View.VISIBLE);
		} else {
			tvCircular.setVisibility(View.GONE);
		}
		// 角标
		ShortcutBadger.applyCount(fragment.getActivity(), result);
	}
}
