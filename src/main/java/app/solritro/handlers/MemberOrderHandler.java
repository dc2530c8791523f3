/*
 * Handles the member order reply. On success it marks the app as coming from the member center and
 * calls requestAlipayPayment or requestWeixinPayment with the order number, chosen by the dialog's
 * selectType. On failure it shows the server message in a long toast.
 */
package app.solritro.handlers;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.ui.MemberPayDialog;
import com.app.shanjiang.user.model.MemberOrderBean;

import org.apache.http.Header;

public class MemberOrderHandler extends FastJsonHttpResponseHandler<MemberOrderBean> {
	
	public final MemberPayDialog dialog;

	public MemberOrderHandler(MemberPayDialog dialog, Context context, Class clazz) {
		super(context, clazz);
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, MemberOrderBean responce) {
		// A null reply is ignored without feedback.
		if (responce != null) {
			if (responce.success()) {
				MainApp.getAppInstance().setSourceMemberCenter(true);
				// Only selectType 1 and 3 are acted on; any other value starts no payment even
				// though the order succeeded.
				if (this.dialog.selectType == 1) {
					this.dialog.requestAlipayPayment(responce.getOrderNo());
				} else if (this.dialog.selectType == 3) {
					this.dialog.requestWeixinPayment(responce.getOrderNo());
				}
			} else {
				Toast.makeText(this.dialog.mContext, responce.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}
}
