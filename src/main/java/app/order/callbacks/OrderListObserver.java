/*
 * Applies an order list reply to the view model: a load-more appends to the list, and a refresh
 * replaces it. A next page of 0 marks the end of the data and adds a warning footer. Each path,
 * including errors, ends the matching refresh or load-more state.
 */
package app.order.callbacks;

import android.content.Context;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.order.model.OrderListDataModel;
import com.app.shanjiang.order.model.OrderListModel;
import com.app.shanjiang.order.viewmodel.OrderFragmentViewModel;

import java.util.List;

public class OrderListObserver extends CommonObserver<OrderListModel> {
    public final OrderFragmentViewModel viewModel;
    public final boolean isLoadMore;

    public OrderListObserver(OrderFragmentViewModel viewModel, Context context, boolean isLoadMore) {
        super(context);
        this.viewModel = viewModel;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(OrderListModel model) {
        // A null or failed reply ends the refresh or load-more and changes no items.
        if (model == null || !model.success()) {
            viewModel.endRefreshing();
            viewModel.endLoadingMore();
            return;
        }
        if (isLoadMore) {
            viewModel.endLoadingMore();
            // Load-more never touches the empty layout; it only appends and updates the page.
            viewModel.nextPage = model.getNextPage();
            viewModel.items.addAll(model.getOrders());
            if (viewModel.nextPage == 0) {
                viewModel.addFooter(R.layout.footer_text_warning, new OrderListDataModel());
            }
        } else {
            // A refresh clears the items and footers first, so an end footer from an earlier load
            // does not stay.
            viewModel.items.clear();
            viewModel.removeFooters();
            List<OrderListDataModel> orders = model.getOrders();
            if (orders == null || orders.isEmpty()) {
                // With no orders, nextPage keeps its earlier value.
                viewModel.setEmptyLayout(true);
            } else {
                viewModel.setEmptyLayout(false);
                viewModel.nextPage = model.getNextPage();
                viewModel.items.addAll(model.getOrders());
                // For example, a first reply with 20 orders and next page 0 fills the list and
                // adds the footer at once, so no load-more follows.
                if (viewModel.nextPage == 0) {
                    viewModel.addFooter(R.layout.footer_text_warning, new OrderListDataModel());
                }
            }
            viewModel.endRefreshing();
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        viewModel.endRefreshing();
        viewModel.endLoadingMore();
    }
}
