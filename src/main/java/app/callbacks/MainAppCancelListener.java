/*
 * Dialog cancel listener for MainApp whose onCancel is empty, so cancelling adds no further
 * behaviour.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.app.shanjiang.main.MainApp;

public class MainAppCancelListener implements DialogInterface.OnCancelListener {

	public final MainApp app;
	public MainAppCancelListener(MainApp app) {
		this.app = app;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}
}
