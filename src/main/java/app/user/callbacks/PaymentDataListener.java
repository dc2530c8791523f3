/*
 * Receives pay type data from the application and hands it to the view model to build the payment
 * option views; error reports are received but leave the view unchanged.
 */
package app.user.callbacks;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class PaymentDataListener implements MainApp.PaymentDataObservable {

    public final MemberCenterViewModel viewModel;

    public PaymentDataListener(MemberCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void notifyData(PayTypeResponce responce) {
        viewModel.addPaymentView(responce);
    }

    @Override
    public void error() {

    }
}
