/*
 * Handles the reply for a page of return-goods notices. A successful reply with items appends them
 * to the view model's items list. A successful reply whose list is null or empty makes the empty
 * view visible instead.
 */
package callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.model.ReturnOrderMessageBean;
import com.app.shanjiang.user.model.ReturnOrderMessageListBean;
import com.app.shanjiang.user.viewmodel.ReturnGoodsViewModel;

import java.util.List;

import org.apache.http.Header;

/**
 * Appends a page of return-goods notices to the view model's items; an empty page shows the empty
 * view.
 */
public class ReturnGoodsResponseHandler extends FastJsonHttpResponseHandler<ReturnOrderMessageListBean> {
    public final ReturnGoodsViewModel viewModel;

    public ReturnGoodsResponseHandler(ReturnGoodsViewModel viewModel, Context context, Class clazz, View loadingView) {
        super(context, clazz, loadingView);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, ReturnOrderMessageListBean response) {
        // A null or unsuccessful reply changes nothing: no items are added and the empty view
        // stays as it was.
        if (response != null && response.success()) {
            List<ReturnOrderMessageBean> list = response.getItems();
            if (list != null && !list.isEmpty()) {
                viewModel.items.addAll(list);
            } else {
                viewModel.binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
