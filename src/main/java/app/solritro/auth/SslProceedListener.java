package app.solritro.auth;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * Does not load a page whose certificate failed: the load is cancelled, and the dialog stays open.
 */
public class SslProceedListener implements DialogInterface.OnClickListener {
	
	public final com.tencent.connect.auth.a_2.a_3 owner;
	public final SslErrorHandler handler;
	
	public SslProceedListener(com.tencent.connect.auth.a_2.a_3 owner, SslErrorHandler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.handler.cancel();
	}
}
