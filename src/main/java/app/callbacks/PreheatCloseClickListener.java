/*
 * Close button for the preheat fragment that closes the soft input through MainApp and finishes
 * the host activity at once, without looking at any web view history.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.PreheatFragment;

public class PreheatCloseClickListener implements View.OnClickListener {
	public final PreheatFragment fragment;

	public PreheatCloseClickListener(PreheatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MainApp.getAppInstance().closeInput(fragment.getActivity());
		fragment.getActivity().finish();
	}
}
