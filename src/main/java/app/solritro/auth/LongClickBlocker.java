package app.solritro.auth;

import android.view.View;

/**
 * The dialog field is stored but never read in this class.
 */
public class LongClickBlocker implements View.OnLongClickListener {
	
	public final com.tencent.connect.auth.a_2 dialog;
	
	public LongClickBlocker(com.tencent.connect.auth.a_2 dialog) {
		this.dialog = dialog;
	}

	// Consume every long click so no context menu appears
	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
