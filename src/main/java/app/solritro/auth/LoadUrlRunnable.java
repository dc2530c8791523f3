/*
 * Calls loadUrl on the object a_2.e returns, passing the string a_2.i returns, both for the
 * owner's enclosing instance.
 */
package app.solritro.auth;

public class LoadUrlRunnable implements Runnable {
	
	public final com.tencent.connect.auth.a_2.a_3 owner;
	
	public LoadUrlRunnable(com.tencent.connect.auth.a_2.a_3 owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		com.tencent.connect.auth.a_2.e(owner.this$0).loadUrl(com.tencent.connect.auth.a_2.i(owner.this$0));
	}
}
