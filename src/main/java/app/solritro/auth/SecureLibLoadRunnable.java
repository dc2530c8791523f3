/*
 * Calls h_2.a with the secure library's file name, its library name and 3, then loads the native
 * library. If the agent still yields an activity, it posts a LoginDialogRunnable to that
 * activity's UI thread.
 */
package app.solritro.auth;

import android.app.Activity;

import com.tencent.connect.auth.AuthAgent;
import com.tencent.open.web.security.JniInterface;
import com.tencent.tauth.IUiListener;

public class SecureLibLoadRunnable implements Runnable {
	
	public final AuthAgent agent;
	public final String appId;
	public final IUiListener listener;

	public SecureLibLoadRunnable(AuthAgent agent, String appId, IUiListener listener) {
		this.agent = agent;
		this.appId = appId;
		this.listener = listener;
	}

	@Override
	public void run() {
		com.tencent.open.utils.h_2.a(AuthAgent.SECURE_LIB_FILE_NAME, 
				AuthAgent.SECURE_LIB_NAME, 3);
		JniInterface.loadSo();
		// A missing holder or a cleared activity ends the run without any dialog, though the
		// library work above has already happened.
		if (AuthAgent.e(this.agent) == null) return;
		
		Activity activity = (Activity) AuthAgent.e(this.agent).get();
		if (activity == null) return;
		
		// Dialogs must be created and shown on the UI thread, so the rest is posted there.
		activity.runOnUiThread(new LoginDialogRunnable(this, activity));
	}
}
