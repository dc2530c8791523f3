/*
 * Loads the orders of one OrderQueryType a page at a time through ApiService.getOrderList and
 * drives the BGA refresh layout. nextPage is the shared cursor: the refresh delegate resets it to
 * 1, and the load-more delegate checks it before asking for more. OrderListObserver gets this
 * model together with a flag that tells a load-more apart from a first load or a refresh.
 * addActions builds each row's buttons and hands them to orderActionManager. After an action,
 * refreshData, acting as the action callback, starts a pull-down refresh.
 */
package com.app.shanjiang.order.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.order.callbacks.CallServiceClickListener;
import app.order.callbacks.ChatClickListener;

import app.order.callbacks.OrderListObserver;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentOrderListBinding;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.order.holder.OrderActionCallback;
import com.app.shanjiang.order.holder.OrderActionManager;
import com.app.shanjiang.order.holder.OrderButton;
import com.app.shanjiang.order.model.OrderGoodsModel;
import com.app.shanjiang.order.model.OrderListDataModel;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.view.RecycleViewDivider;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * One tab of the order list: the orders of one query type, a page at a time; a pull down
 * refreshes, a pull up loads the next page, a tap opens the order's detail; an order's after-sales
 * are called on the phone or in the chat; a row's buttons run the order's actions, and the list
 * refreshes after each.
 */
public class OrderFragmentViewModel extends BaseRecyclerViewModel<OrderListDataModel, FragmentOrderListBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, OrderActionCallback {
    /** The page to request next; 0 once the last page has come. */
    public int nextPage = 1;
    public final Context mContext;
    public final FragmentOrderListBinding binding;
    public final OrderQueryType queryType;
    public Dialog mCallServiceDialog;
    /**
     * Nothing here assigns this field, so it must be set from outside before a row button or the
     * chat is used.
     */
    public OrderActionManager orderActionManager;

    public OrderFragmentViewModel(FragmentOrderListBinding binding, OrderQueryType queryType) {
        super(R.layout.item_order_view);
        this.mContext = binding.getRoot().getContext();
        this.binding = binding;
        this.queryType = queryType;
        setItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, R.drawable.transparent_decoration));
        binding.orderRefreshLayout.setRefreshViewHolder(new BGASDJJRefreshViewHolder(mContext, true));
        binding.orderRefreshLayout.setDelegate(this);
        // The loading view starts before the first request; endRefreshing completes it.
        binding.loading.beginLoading();
        // The first page is requested at construction, with nextPage 1, as a load that is not a
        // load-more.
        loadOrderList(false);
    }

    private void loadOrderList(boolean isLoadMore) {
        Map<String, String> params = new HashMap<>();
        // The query type is sent as its ordinal, so reordering OrderQueryType changes which list
        // each tab asks for.
        params.put("type", String.valueOf(queryType.ordinal()));
        params.put("nowpage", nextPage + "");
        RxHttpUtils.createApi(ApiService.class)
                .getOrderList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderListObserver(this, MainApp.getAppInstance(), isLoadMore));
    }

    public void endLoadingMore() {
        binding.orderRefreshLayout.endLoadingMore();
    }

    public void setEmptyLayout(boolean isEmpty) {
        binding.emptyLayout.orderEmptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // While the list is empty, pull-down refresh is turned off, so an empty tab cannot be
        // pulled to reload.
        binding.orderRefreshLayout.setPullDownRefreshEnable(!isEmpty);
    }

    public void beginRefreshing() {
        binding.orderRefreshLayout.beginRefreshing();
    }

    public void endRefreshing() {
        binding.orderRefreshLayout.endRefreshing();
        // Ends both the pull indicator and the initial loading view.
        binding.loading.loadingCompleted();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always restarts from page 1 and replaces the list, since it is loaded as a
        // non-load-more.
        nextPage = 1;
        loadOrderList(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load. For example, once
        // nextPage is 0 after the last page, no request is sent.
        if (nextPage > 0) {
            loadOrderList(true);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View v, int position, View itemView, OrderListDataModel model) {
        Intent intent = new Intent(mContext, UserOrderDetailActivity.class);
        // The detail screen gets the order through the "order_no" extra.
        intent.putExtra("order_no", model.getOrderNo());
        mContext.startActivity(intent);
    }

    /** Asks how to contact the order's after-sales: its phone in the dialer, or the chat. */
    public void showCallService(OrderListDataModel model) {
        // Each call builds a new dialog and stores it here, replacing the reference to any earlier
        // one.
        mCallServiceDialog = new CustomDialog(mContext, R.style.customdialog);
        mCallServiceDialog.setContentView(R.layout.order_action_dialog);
        ((TextView) mCallServiceDialog.findViewById(R.id.message)).setText("售后电话 " + model.getAfterSalePhone());
        // The dialog's sure and cancel buttons are reused: sure dials the phone and cancel opens
        // the chat.
        TextView phone = mCallServiceDialog.findViewById(R.id.dialog_sure), chat = mCallServiceDialog.findViewById(R.id.dialog_cancel);
        phone.setText("拨打电话");
        phone.setOnClickListener(new CallServiceClickListener(this, "1", model));
        chat.setText("在线客服");
        chat.setOnClickListener(new ChatClickListener(this, model));
        mCallServiceDialog.show();
    }

    public void callPhone(String phone) {
        // mContext comes from the binding's root view and must be an Activity, or this cast
        // throws.
        Util.callPhone((Activity) mContext, phone);
    }

    public void toChatActivity(OrderListDataModel model) {
        // Depends on orderActionManager having been set.
        orderActionManager.toChatActivity(model);
    }

    /**
     * The row's buttons for its order's state, as the detail page offers them: cancel and pay an
     * unpaid order, confirm a sent one, delete a received or cancelled one; review each goods of a
     * received one.
     */
    public void addActions(ViewGroup actions, OrderListDataModel model) {
        // The same container can be bound again for another order, so old buttons are removed
        // first and do not pile up.
        actions.removeAllViews();
        // State 1 (waiting to be sent) gets no state button.
        if (model.state == 0) {
            addAction(actions, "取消订单", OrderButton.CANCEL, "确定取消该订单吗？", model, null);
            addAction(actions, "去支付", null, null, model, null);
        } else if (model.state == 2) {
            addAction(actions, "确认收货", OrderButton.CONFIRMATION_RECEIPT, "确认已收到货吗？", model, null);
        } else if (model.state >= 3) {
            addAction(actions, "删除订单", OrderButton.DELETE, "确定删除该订单吗？", model, null);
        }
        // The state check is part of the loop condition, so goods is read only for received
        // orders. For example, a received order with two goods gets three buttons: delete, then
        // one review button per goods.
        for (int i = 0; model.state == 3 && i < model.getGoods().size(); i++) {
            addAction(actions, "晒单 " + model.getGoods().get(i).goodsName, null, null, model, model.getGoods().get(i));
        }
    }

    /**
     * Which action a click runs depends on which arguments are null. goods set means review, a
     * null button means pay, and otherwise the confirmed action runs with its dialog message.
     */
    private void addAction(ViewGroup actions, String text, final OrderButton button, final String message,
                           final OrderListDataModel model, final OrderGoodsModel goods) {
        Button action = new Button(mContext);
        action.setText(text);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods != null) {
                    orderActionManager.orderBask(goods, 1);
                } else if (button == null) {
                    orderActionManager.goPayment(model);
                } else {
                    // The message is set before actionOrder so the confirm step asks with this
                    // row's text.
                    orderActionManager.setDialogMessage(message);
                    orderActionManager.actionOrder(button, model);
                }
            }
        });
        actions.addView(action);
    }

    @Override
    public void refreshData(OrderButton button, OrderListDataModel model) {
        // Ignores which action ran and on which order. Starting the layout's refresh calls the
        // delegate above, which reloads the whole list from page 1.
        beginRefreshing();
    }
}
