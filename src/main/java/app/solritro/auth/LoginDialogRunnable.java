/*
 * Runs on the UI thread once SecureLibLoadRunnable has loaded the native library. If the library
 * reports itself ready, it shows the a_2 dialog built for "action_login" with the app id and
 * listener. Otherwise it logs the failure and shows a fallback TDialog.
 */
package app.solritro.auth;

import android.app.Activity;
import android.app.Dialog;

import com.tencent.connect.auth.AuthAgent;
import com.tencent.open.TDialog;
import com.tencent.open.web.security.JniInterface;

public class LoginDialogRunnable implements Runnable {
	
	public final SecureLibLoadRunnable loader;
	public final Activity activity;
	
	public LoginDialogRunnable(SecureLibLoadRunnable loader, Activity activity) {
		this.loader = loader;
		this.activity = activity;
	}

	@Override
	public void run() {
		if (JniInterface.isJniOk) {
			Dialog actionSheet = new com.tencent.connect.auth.a_2(this.activity, 
					"action_login", this.loader.appId,
					this.loader.listener, AuthAgent.f(this.loader.agent));
			// Showing a dialog over a finishing activity can fail with a bad window token, so the
			// dialog is built but left unshown in that case.
			if (!this.activity.isFinishing()) actionSheet.show();
		} else {
			com.tencent.open.a.f_2.d("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
			Dialog lDialog = new TDialog(this.activity, "", 
					AuthAgent.a(loader.agent, ""), null, AuthAgent.g(loader.agent));
			if (!this.activity.isFinishing()) lDialog.show();
		}
	}
}
