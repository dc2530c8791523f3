/*
 * Dismisses the dialog held in the inherited field a when it is non-null and showing, then passes
 * the stored value to the listener's onComplete.
 */
package app.solritro.auth;

import android.app.Dialog;
import android.view.View;

import com.tencent.connect.auth.AuthAgent;
import com.tencent.tauth.IUiListener;

public class ActionClickListener extends AuthAgent.b_2.a_2 {
	
	public final AuthAgent.b_2 outer;
	public final IUiListener listener;
	public final Object value;

	public ActionClickListener(AuthAgent.b_2 outer,
	Dialog dialog, IUiListener listener, Object value) {
		// The superclass is an inner class of AuthAgent.b_2, so its constructor has to be called
		// through the outer instance.
		outer.super(dialog);
		this.outer = outer;
		this.listener = listener;
		this.value = value;
	}

	@Override
	public void onClick(View v) {
		if (super.a != null && super.a.isShowing()) {
			super.a.dismiss();
		}
		// A null listener is allowed, and the click then only dismisses.
		if (this.listener != null) {
			this.listener.onComplete(this.value);
		}
	}
}
