/*
 * Handles a button in the withdrawal pop-up. It first passes the withdrawal-detail view and "0" to
 * the view model's click hook, then sends the app to its home screen.
 */
package app.order.callbacks;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.order.viewmodel.WithdrawDepositViewModel;
import com.app.shanjiang.view.dialog.CommonPopDialog;

public class GoHomeButtonListener implements CommonPopDialog.OnButtonClickListener {

    public final WithdrawDepositViewModel viewModel;

    public GoHomeButtonListener(WithdrawDepositViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick() {
        viewModel.aspectOnClick(viewModel.binding.withdrawDepositDetail, "0");
        MainApp.getAppInstance().goHome();
    }
}
