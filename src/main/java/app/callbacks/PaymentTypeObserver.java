package app.callbacks;

import android.content.Context;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayTypeResponce;

/**
 * The pay methods (m=Other&a=payment): kept on the app (payType, payList) and handed to the
 * observer set with setPaymentDataObservable, which is told of a failure too.
 */
public class PaymentTypeObserver extends CommonObserver<PayTypeResponce> {

	public final MainApp app;

	public PaymentTypeObserver(MainApp app, Context context) {
		super(context);
		this.app = app;
	}

	@Override
	public void onSuccess(PayTypeResponce responce) {
		if (responce == null || !responce.success()) {
			onError(responce == null ? "no reply" : responce.getMessage());
			return;
		}
		app.setPayment(responce);
		app.setPaymentList(responce.getData());
		if (app.paymentDataObservable != null) {
			app.paymentDataObservable.notifyData(responce);
		}
	}

	@Override
	public void onError(String message) {
		super.onError(message);
		if (app.paymentDataObservable != null) {
			app.paymentDataObservable.error();
		}
	}
}
