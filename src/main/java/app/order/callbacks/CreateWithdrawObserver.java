/*
 * Receives the result of creating a withdrawal request. On success it stores the result on the
 * view model and binds the first withdrawal view from it; otherwise it shows the server message as
 * a toast.
 */
package app.order.callbacks;

import android.content.Context;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.order.model.CreateWithdrawDepositResult;
import com.app.shanjiang.order.viewmodel.WithdrawDepositViewModel;
import com.app.shanjiang.util.ToastUtils;

public class CreateWithdrawObserver extends CommonObserver<CreateWithdrawDepositResult> {

    public final WithdrawDepositViewModel viewModel;

    public CreateWithdrawObserver(WithdrawDepositViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CreateWithdrawDepositResult t) {
        if (t.success()) {
            viewModel.mCreateWithdrawModel = t;
            viewModel.bindWithdrawFirstView(t);
        } else {
            ToastUtils.showToast(t.getMessage());
        }
    }
}
