/*
 * Passes a successful review list reply to the view model's showData, together with whether the
 * request was a refresh. The extra view argument goes to the base handler. Replies that are not a
 * success are dropped here without any feedback.
 */
package app.order.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.order.model.ShowOrderModel;
import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;

import org.apache.http.Header;

public class ShowOrderResponseHandler extends FastJsonHttpResponseHandler<ShowOrderModel> {
    public final BaskSingleFragmentViewModel viewModel;
    public final boolean isRefresh;

    public ShowOrderResponseHandler(BaskSingleFragmentViewModel viewModel,Context context, Class<?> clazz, View view, boolean isRefresh) {
        super(context, clazz, view);
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, ShowOrderModel showOrderModel) {
        if (showOrderModel.success()) {
            viewModel.showData(isRefresh, showOrderModel);
        }
    }
}
