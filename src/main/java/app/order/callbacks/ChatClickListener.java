/*
 * Handles the chat option in the order's customer-service dialog by closing the view model's
 * dialog and then opening the chat screen for the order it was built with.
 */
package app.order.callbacks;

import android.view.View;

import com.app.shanjiang.order.model.OrderListDataModel;
import com.app.shanjiang.order.viewmodel.OrderFragmentViewModel;

public class ChatClickListener implements View.OnClickListener {

    public final OrderFragmentViewModel viewModel;
    public final OrderListDataModel model;

    public ChatClickListener(OrderFragmentViewModel viewModel, OrderListDataModel model) {
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        viewModel.mCallServiceDialog.dismiss();
        viewModel.toChatActivity(model);
    }
}
