/*
 * Drives the problem-order list: it requests pages of orders with type 1, shows them in a
 * pull-to-refresh layout and tracks the next page to fetch. The constructor sets up the divider
 * and refresh layout, starts the loading view and fetches page 1. Results go to
 * ProblemOrderListObserver, which gets this view model and the load-more flag. nextPage is the
 * shared paging state: refreshes reset it to 1, the OrderListHandler below overwrites it from each
 * response, and 0 means there are no further pages.
 */
package com.app.shanjiang.user.viewmodel;

import callbacks.ProblemOrderListObserver;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityProblemOrderBinding;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.order.model.OrderListDataModel;
import com.app.shanjiang.order.model.OrderListModel;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.view.RecycleViewDivider;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class ProblemOrderViewModel extends BaseRecyclerViewModel<OrderListDataModel, ActivityProblemOrderBinding> {
    /**
     * 分页下标（默认为第一页）
     */
    public int nextPage = 1;
    public Context mContext;
    public ActivityProblemOrderBinding binding;

    public ProblemOrderViewModel(ActivityProblemOrderBinding binding) {
        super(R.layout.item_problem_order);
        this.mContext = binding.getRoot().getContext();
        this.binding = binding;
        // 初始化页面
        initPageView();
        // Shows the loading view before the first request; endRefreshing later calls
        // loadingCompleted on it.
        binding.loading.beginLoading();
        loadOrderList(false);
    }

    // 初始化页面
    private void initPageView() {
        RecycleViewDivider divider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, R.drawable.transparent_decoration);
        setItemDecoration(divider);
        setRefreshLayout();
    }


    public final void endLoadingMore() {
        binding.orderRefreshLayout.endLoadingMore();
    }

    private void loadOrderList(boolean isLoadMore) {
        Map<String, String> params = new HashMap();
        // type is always sent as "1", and nowpage carries nextPage as text, for example "1" on the
        // first load.
        params.put("type", "1");
        params.put("nowpage", nextPage + "");
        // Transformer.switchSchedulers sets the threads the call runs and is observed on, and the
        // isLoadMore flag is handed to the observer unchanged.
        RxHttpUtils.createApi(ApiService.class)
                .getOrderList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ProblemOrderListObserver(this, MainApp.getAppInstance(), isLoadMore));
    }

    public final void setEmptyLayout(boolean isEmpty) {
        // An empty list also turns off pull-down refresh, so the empty view cannot start a refresh
        // until data is shown again.
        binding.emptyLayout.orderEmptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.orderRefreshLayout.setPullDownRefreshEnable(!isEmpty);
    }

    public void beginRefreshing() {
        // The page is reset to 1 before the layout starts refreshing, so the next load starts from
        // the first page.
        nextPage = 1;
        binding.orderRefreshLayout.beginRefreshing();
    }

    public void endRefreshing() {
        binding.orderRefreshLayout.endRefreshing();
        binding.loading.loadingCompleted();
    }

    public boolean loadMoreData() {
        // A nextPage of 0 or less means the last page was reached, and false tells the caller no
        // load started. For example, after a response with next page 2 this requests page 2; after
        // one with 0 it returns false.
        if (nextPage > 0) {
            loadOrderList(true);
            return true;
        }
        return false;
    }

    public void refreshingOrderData() {
        nextPage = 1;
        loadOrderList(false);
    }

    public void setRefreshLayout() {
        BGASDJJRefreshViewHolder refreshViewHolder = new BGASDJJRefreshViewHolder(mContext, true);
        binding.orderRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        binding.orderRefreshLayout.setEnabled(true);
    }

    @Override
    public void onItemClick(View v, int position, View itemView, OrderListDataModel model) {

    }


    /**
     * 订单列表回调
     */
    private class OrderListHandler extends FastJsonHttpResponseHandler<OrderListModel> {
        /**
         * Fixed when the handler is created: true appends a further page, false replaces the whole
         * list.
         */
        public boolean loadingMore;

        public OrderListHandler(Context context, Class<OrderListModel> jsonClass, boolean loadingMore) {
            super(context, jsonClass);
            this.loadingMore = loadingMore;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, OrderListModel orderListModel) {
            // A null or unsuccessful response is ignored, so the list, nextPage and the refresh
            // state stay as they were.
            if (orderListModel != null && orderListModel.success()) {
                if (loadingMore) {
                    // Load-more path: the new page is appended, and a next page of 0 adds an
                    // end-line footer after the last row.
                    endLoadingMore();
                    nextPage = orderListModel.getNextPage();
                    items.addAll(orderListModel.getOrders());
                    if (nextPage == 0) {
                        addFooter(R.layout.recycle_item_endline, new OrderListDataModel());
                    }
                } else {
                    // Refresh path: rows and any end-line footer from the previous list are
                    // removed first, so a refresh keeps no stale rows and adds at most one footer.
                    items.clear();
                    removeFooters();
                    List<OrderListDataModel> orderListDataModels = orderListModel.getOrders();
                    if (orderListDataModels != null && !orderListDataModels.isEmpty()) {
                        setEmptyLayout(false);
                        nextPage = orderListModel.getNextPage();
                        items.addAll(orderListModel.getOrders());
                        if (nextPage == 0) {
                            addFooter(R.layout.recycle_item_endline, new OrderListDataModel());
                        }
                    } else {
                        // With no orders the empty view is shown and nextPage is left unchanged.
                        setEmptyLayout(true);
                    }

                    // Runs on both refresh outcomes and stops the refresh animation and the
                    // loading view.
                    endRefreshing();
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String errorJson, Throwable throwable) {
            // A failed request starts over through beginRefreshing, which resets the page to 1.
            beginRefreshing();
        }

        @Override
        public void onFailureClick() {
        }
    }
}
