/*
 * On success it starts MemberPayment with a MemberPaymentCallback, so the member pay dialog stays
 * open until the payment reports back. A failed reply shows its message in a short toast.
 */
package app.solritro.handlers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.ui.MemberPayDialog;
import com.app.shanjiang.user.member.MemberPayment;

import org.apache.http.Header;

public class MemberPayHandler extends FastJsonHttpResponseHandler<PayReturnResponce> {
	
	public final MemberPayDialog dialog;

	public MemberPayHandler(MemberPayDialog dialog, Context context,
	Class clazz, Dialog maskView) {
		super(context, clazz, maskView);
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, PayReturnResponce responce) {
		// A null reply is ignored without feedback.
		if (responce != null) {
			if (responce.success()) {
				// The callback reaches this.dialog through this handler and dismisses it whatever
				// the result.
				new MemberPayment(this.dialog.mContext, new MemberPaymentCallback(this)).
				payment(this.dialog.selectType, responce);
			} else {
				Toast.makeText(this.dialog.mContext, 
				responce.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
