/*
 * Click listener on the goods fragment that sends a logged-out user to the login screen and does
 * nothing for a user who is logged in.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.user.common.UserInfoCache;

public class GoodsLoginClickListener implements View.OnClickListener {
	public final GoodsFragment fragment;

	public GoodsLoginClickListener(GoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (UserInfoCache.getInstance().isLogin(fragment.getActivity())) {
			return;
		}
		Intent intent = new Intent(fragment.mActivity, LoginActivity.class);
		intent.putExtra("type", 1);
		// The screen is started through the fragment with request code 106 and extra type 1, so
		// the fragment's own onActivityResult sees the login result.
		fragment.startActivityForResult(intent, 106);
	}
}
