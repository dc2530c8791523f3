/*
 * Holds a UserFavsActivity, and its onClick has an empty body, so a click has no effect.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.UserFavsActivity;

public class UserFavsClickListener implements View.OnClickListener {

	public final UserFavsActivity activity;

	public UserFavsClickListener(UserFavsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}
}
