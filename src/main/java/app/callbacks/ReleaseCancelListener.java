/*
 * Cancel listener for the release screen's dialog that finishes the activity when upload_status is
 * 1 and otherwise shuts down the HTTP client's connection manager.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.app.shanjiang.main.ReleaseSingleActivity2;

public class ReleaseCancelListener implements DialogInterface.OnCancelListener {
	public final ReleaseSingleActivity2 activity;

	public ReleaseCancelListener(ReleaseSingleActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (activity.upload_status == 1) {
			activity.finish();
		} else {
			activity.httpclient.getConnectionManager().shutdown();
		}
	}
}
