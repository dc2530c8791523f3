/*
 * On success it dismisses the member pay dialog, then starts MemberPayment for the dialog's
 * selectType with the reply. A failed reply shows its message in a short toast and leaves the
 * dialog open.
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

public class MemberPayDismissHandler extends FastJsonHttpResponseHandler<PayReturnResponce> {
	
	public final MemberPayDialog dialog;

	public MemberPayDismissHandler(MemberPayDialog dialog, Context context,
	Class clazz, Dialog maskView) {
		super(context, clazz, maskView);
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, PayReturnResponce responce) {
		if (responce != null) {
			if (responce.success()) {
				// The dialog closes before payment starts and no callback is passed, unlike
				// MemberPayHandler, which waits for the payment result.
				dialog.dismiss();
				new MemberPayment(dialog.mContext).payment(dialog.selectType, responce);
			} else {
				Toast.makeText(dialog.mContext, 
				responce.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
