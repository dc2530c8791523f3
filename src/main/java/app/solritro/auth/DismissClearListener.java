/*
 * On every dismissal it clears all stored passwords through the native interface, but only when
 * that interface reports itself loaded.
 */
package app.solritro.auth;

import android.content.DialogInterface;

import com.tencent.open.web.security.JniInterface;

public class DismissClearListener implements DialogInterface.OnDismissListener {
	
	public final com.tencent.connect.auth.a_2 dialog;

	public DismissClearListener(com.tencent.connect.auth.a_2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Exceptions from the native call are swallowed so they do not escape the dismiss
		// callback.
		try {
			if (JniInterface.isJniOk) {
				JniInterface.clearAllPWD();
			}
		} catch (Exception e) {
		}
	}
}
