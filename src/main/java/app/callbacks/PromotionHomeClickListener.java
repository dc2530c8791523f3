/*
 * Home button on the promotion detail screen that calls MainApp's goHome; the click itself never
 * uses the stored activity.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.PromotionDetailActivity;

public class PromotionHomeClickListener implements View.OnClickListener {
	public final PromotionDetailActivity activity;

	public PromotionHomeClickListener(PromotionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainApp.getAppInstance().goHome();
	}
}
