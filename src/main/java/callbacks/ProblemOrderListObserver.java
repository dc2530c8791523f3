/*
 * Applies one page of the problem-order reply to ProblemOrderViewModel, guided by the isLoadMore
 * flag fixed at construction. A load-more appends; anything else rebuilds the list. Each reply's
 * nextPage decides whether the end-line footer is added. Both failure paths go through
 * endIndicator, so the indicator that matches this request stops.
 */
package callbacks;

import android.content.Context;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.order.model.OrderListDataModel;
import com.app.shanjiang.order.model.OrderListModel;
import com.app.shanjiang.user.viewmodel.ProblemOrderViewModel;

import java.util.List;

/**
 * One page of problem orders. A load-more appends the page; a first load or refresh replaces the
 * list, or shows the empty layout. The last page (nextPage 0) ends with an end-line footer. A
 * failed request ends the refresh or load-more indicator.
 */
public class ProblemOrderListObserver extends CommonObserver<OrderListModel> {
    public final ProblemOrderViewModel viewModel;
    public final boolean isLoadMore;

    public ProblemOrderListObserver(ProblemOrderViewModel viewModel, Context context, boolean isLoadMore) {
        super(context);
        this.viewModel = viewModel;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(OrderListModel model) {
        // A missing or unsuccessful reply changes no items; it only stops the indicator.
        if (model == null || !model.success()) {
            endIndicator();
            return;
        }
        if (isLoadMore) {
            viewModel.endLoadingMore();
            viewModel.nextPage = model.getNextPage();
            viewModel.items.addAll(model.getOrders());
            // nextPage 0 means there are no more pages. For example, a reply for page 3 with
            // nextPage 0 appends its orders, then the end-line footer with an empty row model.
            if (viewModel.nextPage == 0) {
                viewModel.addFooter(R.layout.recycle_item_endline, new OrderListDataModel());
            }
        } else {
            viewModel.items.clear();
            // Old footers are removed before rebuilding, so a refresh never keeps the end line
            // from an earlier last page.
            viewModel.removeFooters();
            List<OrderListDataModel> orders = model.getOrders();
            // A null or empty order list shows the empty layout and leaves nextPage as it was.
            if (orders != null && !orders.isEmpty()) {
                viewModel.setEmptyLayout(false);
                viewModel.nextPage = model.getNextPage();
                viewModel.items.addAll(orders);
                if (viewModel.nextPage == 0) {
                    viewModel.addFooter(R.layout.recycle_item_endline, new OrderListDataModel());
                }
            } else {
                viewModel.setEmptyLayout(true);
            }
            // The refresh indicator ends after the rebuild, on both the filled and the empty
            // branch.
            viewModel.endRefreshing();
        }
    }

    @Override
    public void onError(String message) {
        // The base error handling runs first; then the indicator for this request's kind stops.
        super.onError(message);
        endIndicator();
    }

    private void endIndicator() {
        if (isLoadMore) {
            viewModel.endLoadingMore();
        } else {
            viewModel.endRefreshing();
        }
    }
}
