/*
 * Called when the save-money option is picked in the payment success dialog. It passes the
 * withdrawal-detail view and "1" to the view model's click hook, then requests withdrawal data for
 * the paid order's id.
 */
package app.order.callbacks;

import com.app.shanjiang.model.PayResultResponce;
import com.app.shanjiang.order.viewmodel.WithdrawDepositViewModel;
import com.app.shanjiang.view.dialog.PaySuccessDialog;

public class SaveMoneyCallBack implements PaySuccessDialog.SaveMoneyMineAccountCallBack {

    public final PayResultObserver owner;
    public final PayResultResponce.PayResultData data;

    public SaveMoneyCallBack(PayResultObserver owner, PayResultResponce.PayResultData data) {
        this.owner = owner;
        this.data = data;
    }


    @Override
    public void callBack() {
        WithdrawDepositViewModel viewModel = owner.viewModel;
        viewModel.aspectOnClick(viewModel.binding.withdrawDepositDetail, "1");
        owner.viewModel.requestWithdrawDepositData(data.getOrderId());
    }
}
