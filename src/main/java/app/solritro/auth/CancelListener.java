/*
 * When the dialog is cancelled, it reports a completion rather than a cancel, passing the stored
 * value to the listener's onComplete.
 */
package app.solritro.auth;

import android.content.DialogInterface;

import com.tencent.connect.auth.AuthAgent;
import com.tencent.tauth.IUiListener;

public class CancelListener implements DialogInterface.OnCancelListener {

	public final AuthAgent.b_2 outer;
	public final IUiListener listener;
	public final Object value;
	
	public CancelListener(AuthAgent.b_2 outer, IUiListener listener, Object value) {
		this.outer = outer;
		this.listener = listener;
		this.value = value;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		// With no listener the cancel is dropped silently.
		if (this.listener != null) {
			this.listener.onComplete(this.value);
		}
	}
}
