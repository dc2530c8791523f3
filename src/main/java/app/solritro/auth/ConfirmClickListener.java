/*
 * A click first calls a() on the outer object, then dismisses the inherited field a if it is
 * showing, and then passes the stored value to the listener's onComplete.
 */
package app.solritro.auth;

import android.app.Dialog;
import android.view.View;

import com.tencent.connect.auth.AuthAgent;
import com.tencent.tauth.IUiListener;

public class ConfirmClickListener extends AuthAgent.b_2.a_2 {
	
	public final AuthAgent.b_2 outer;
	public final IUiListener listener;
	public final Object value;

	public ConfirmClickListener(AuthAgent.b_2 outer,
	Dialog dialog, IUiListener listener, Object value) {
		outer.super(dialog);
		this.outer = outer;
		this.listener = listener;
		this.value = value;
	}

	@Override
	public void onClick(View v) {
		// This call runs before the dismissal and the listener, so it has returned by the time
		// onComplete fires.
		outer.a();
		if (super.a != null && super.a.isShowing()) {
			super.a.dismiss();
		}
		if (this.listener != null) {
			this.listener.onComplete(this.value);
		}
	}
}
