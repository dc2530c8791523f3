/*
 * Any click on the view it is attached to dismisses the given LevelDialog.
 */
package app.solritro.handlers;

import android.view.View;

import com.app.shanjiang.ui.LevelDialog;

public class DialogDismissListener implements View.OnClickListener {
	
	public final LevelDialog dialog;
	
	public DialogDismissListener(LevelDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
