/*
 * Logs the payment result at error level, then dismisses the owning handler's dialog whether or
 * not the payment succeeded.
 */
package app.solritro.handlers;

import android.util.Log;

import com.app.shanjiang.user.member.PaymentCallback;

public class MemberPaymentCallback implements PaymentCallback {
	
	public final MemberPayHandler owner;
	
	public MemberPaymentCallback(MemberPayHandler owner) {
		this.owner = owner;
	}

	@Override
	public void execute(boolean success) {
		Log.e("success", "success="+success);
		owner.dialog.dismiss();
	}
}
