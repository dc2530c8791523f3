/*
 * On click, dismisses the CustomDialog passed to the constructor; the MainApp it also receives
 * takes no part in the click.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.ui.CustomDialog;

public class PayWayDialogCloseListener implements View.OnClickListener {

	public final CustomDialog dialog;
	public final MainApp app;

	public PayWayDialogCloseListener(MainApp app, CustomDialog dialog) {
		this.app = app;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
