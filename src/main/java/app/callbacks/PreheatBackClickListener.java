/*
 * Back button for the preheat fragment's web view. It steps back through the web history while
 * there is any; otherwise it closes the soft input through MainApp and finishes the host activity.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.PreheatFragment;

public class PreheatBackClickListener implements View.OnClickListener {
	public final PreheatFragment fragment;

	public PreheatBackClickListener(PreheatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.webview.canGoBack()) {
			fragment.webview.goBack();
		} else {
			MainApp.getAppInstance().closeInput(fragment.getActivity());
			fragment.getActivity().finish();
		}
	}
}
