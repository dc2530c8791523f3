/*
 * When the button is clicked, cancels the page load that hit the SSL error and then dismisses the
 * owner's enclosing a_2 dialog.
 */
package app.solritro.auth;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslCancelListener implements DialogInterface.OnClickListener {
	
	public final com.tencent.connect.auth.a_2.a_3 owner;
	public final SslErrorHandler handler;
	
	public SslCancelListener(com.tencent.connect.auth.a_2.a_3 owner, SslErrorHandler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Cancelling through the handler stops the failing page from loading.
		this.handler.cancel();
		this.owner.this$0.dismiss();
	}
}
