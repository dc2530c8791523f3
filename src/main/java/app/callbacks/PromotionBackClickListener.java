/*
 * Back button for the promotion detail screen. It calls the activity's goBack while its web view
 * has history; otherwise it closes the soft input and finishes the activity.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.PromotionDetailActivity;

public class PromotionBackClickListener implements View.OnClickListener {
	public final PromotionDetailActivity activity;

	public PromotionBackClickListener(PromotionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.webview.canGoBack()) {
			activity.goBack();
		} else {
			MainApp.getAppInstance().closeInput(activity);
			activity.finish();
		}
	}
}
