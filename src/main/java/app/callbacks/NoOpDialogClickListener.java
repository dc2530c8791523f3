package app.callbacks;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog.
 */
public class NoOpDialogClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
