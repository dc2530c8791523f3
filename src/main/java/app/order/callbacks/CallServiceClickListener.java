/*
 * Handles a tap in the order's customer-service dialog. It always closes the view model's dialog,
 * and only when the option type is "1" does it dial the after-sale phone number of the order it
 * was built with.
 */
package app.order.callbacks;

import android.view.View;

import com.app.shanjiang.order.model.OrderListDataModel;
import com.app.shanjiang.order.viewmodel.OrderFragmentViewModel;

public class CallServiceClickListener implements View.OnClickListener {

    public final OrderFragmentViewModel viewModel;
    public final String type;
    public final OrderListDataModel model;

    public CallServiceClickListener(OrderFragmentViewModel viewModel, String type, OrderListDataModel model) {
        this.viewModel = viewModel;
        this.type = type;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        viewModel.mCallServiceDialog.dismiss();
        // Any other type value only closes the dialog.
        if ("1".equals(type)) {//拨打电话
            viewModel.callPhone(model.getAfterSalePhone());
        }
    }
}
