/*
 * Called when the payment success dialog is dismissed. It asks the owning observer's view model to
 * show the confirm-close dialog for the same payment data.
 */
package app.order.callbacks;

import com.app.shanjiang.model.PayResultResponce;
import com.app.shanjiang.view.dialog.PaySuccessDialog;

public class PayDismissCallBack implements PaySuccessDialog.DismissCallBack {

    public final PayResultObserver owner;
    public final PayResultResponce.PayResultData data;

    public PayDismissCallBack(PayResultObserver owner, PayResultResponce.PayResultData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void callBack(PaySuccessDialog dialog) {
        owner.viewModel.showSureCloseDialog(data);
    }
}
