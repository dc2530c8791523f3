/*
 * Shows one order, fetched by its order_no extra, and rebuilds its views from the reply.
 * loadDetail requests the detail and hands the reply to an OrderDetailObserver, and the update
 * methods fill the summary, pay countdown, privilege rows, delivery, contact state, goods rows and
 * action buttons. Actions reach the server through CommRequest, through OrderActionManager (whose
 * callback is refreshData) or through the pay request in addPayViews. A success either reloads the
 * detail or closes the screen. The order field keeps the data last given to updateView, and the
 * service dialog and chat card read it later.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.OrderDetailErrorDismissListener;
import app.callbacks.OrderDetailObserver;
import app.callbacks.PayClickListener;
import app.order.action.PayResultObserver;
import app.callbacks.OrderItemClick;
import app.callbacks.PrivilegeAdapter;
import app.callbacks.ServiceCallListener;
import app.callbacks.TimeCallback;
import app.order.action.CancelDialogClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.order.holder.OrderActionCallback;
import com.app.shanjiang.order.holder.OrderActionManager;
import com.app.shanjiang.order.holder.OrderButton;
import com.app.shanjiang.order.model.OrderListDataModel;
import com.app.shanjiang.order.model.PrivilegeModel;
import com.app.shanjiang.tool.CommRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.util.ToastUtils;
import com.alibaba.fastjson.JSON;
import com.qiyukf.unicorn.api.ProductDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An order's detail (extra order_no, from the order list, a push, a logistics message or a web
 * link): the order, its pay deadline, delivery, share and contact state (a complaint), the chat,
 * VIP privileges, its goods, each opening the goods' page while on sale, and the buttons of the
 * actions its state allows (a return, buying again, proxy pay among them).
 */
public class UserOrderDetailActivity extends BaseActivity implements OrderActionCallback {
    public boolean isShopping;
    public boolean isComplaint;
    public boolean isFirst = true;
    public String currentPayWay;
    /**
     * When null, the share line is hidden and an unpaid order gets no proxy-pay button.
     */
    public String proxyPayUrl;
    public String orderId;
    public String productDes;
    public TextView tvDiscount;
    public Dialog errorDialog;
    public Dialog mCallServiceDialog;
    /**
     * The data last stored by updateView. The service dialog's listener and toChatActivity read
     * it, so both assume an order has already been shown.
     */
    private JSONObject order;
    /**
     * Runs the confirm-receipt, buy-again and proxy-pay actions, with this activity as the
     * callback that hears of their success.
     */
    public OrderActionManager orderActionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_detail);
        tvDiscount = findViewById(R.id.tv_discount);
        // The manager must exist before loadDetail, since the buttons built from the reply call
        // into it.
        orderActionManager = new OrderActionManager(this, this);
        loadDetail();
    }

    /** An action of the manager succeeded: proxy pay shares its link, the others reload the order. */
    @Override
    public void refreshData(OrderButton button, OrderListDataModel model) {
        if (button == OrderButton.PROXY_PAY) {
            orderActionManager.shareProxyPay(model);
        } else {
            isFirst = true;
            loadDetail();
        }
    }

    /**
     * Requests the detail for the order_no extra, with the library's scheduler switch applied. The
     * OrderDetailObserver gets this activity both as context and as callback. It is called again
     * after each successful action and each returned activity result, and each refresh rebuilds
     * the lists from scratch.
     */
    public void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("order_no", getIntent().getStringExtra("order_no"));
        RxHttpUtils.createApi(ApiService.class).getUserOrderDetail(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderDetailObserver(this, this));
    }

    /**
     * The summary line is set before data is stored in order. If orderNo, stateName, orderTime or
     * orderAmount is missing, getString throws and order keeps its previous value.
     */
    public void updateView(JSONObject data) throws JSONException {
        ((TextView) findViewById(R.id.tv_order_info)).setText("订单号 " + data.getString("orderNo") + "  "
                + data.getString("stateName") + "\n下单时间 " + Util.getFullDataTime(data.getString("orderTime")) + "  实付 ¥" + data.getString("orderAmount"));
        order = data;
        TextView hint = findViewById(R.id.tv_pay_hint), time = findViewById(R.id.tv_pay_time);
        // optInt reads a missing payRemain as 0, which hides the hint. The time view then copies
        // the hint's visibility.
        hint.setVisibility(data.optInt("payRemain") > 0 ? View.VISIBLE : View.GONE);
        time.setVisibility(hint.getVisibility());
        if (data.optInt("payRemain") > 0) {
            // The application object counts down from payRemain into time, and TimeCallback holds
            // this activity and both views.
            MainApp.getAppInstance().refreshLimitedPayTime(data.getInt("payRemain"), time, new TimeCallback(this, hint, time));
        }
        // The "[]" default makes a missing privilege key parse as an empty list, so no rows are
        // added.
        List<PrivilegeModel> privileges = JSON.parseArray(data.optString("privilege", "[]"), PrivilegeModel.class);
        PrivilegeAdapter adapter = new PrivilegeAdapter(this, this, R.layout.item_order_privilege, privileges);
        LinearLayout rows = findViewById(R.id.privilege_list);
        // Cleared first because updateView runs again on every reload; without this, privilege
        // rows would pile up.
        rows.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter serves only to build views: each row is made fresh, with nothing
            // recycled.
            rows.addView(adapter.getView(i, null, rows));
        }
        // Each tap opens a new dialog and replaces mCallServiceDialog. The after-sale phone is
        // read from order at tap time, so after a reload the newer order is used.
        findViewById(R.id.tv_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallServiceDialog = dialog("在线客服咨询该订单", "在线客服");
                mCallServiceDialog.findViewById(R.id.dialog_sure).setOnClickListener(
                        new ServiceCallListener(UserOrderDetailActivity.this, order.optString("afterSalePhone")));
                mCallServiceDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new CancelDialogClick(mCallServiceDialog));
            }
        });
    }

    /** The pay deadline has passed: the order can no longer be paid. */
    public void timeEnd(TextView timeView) {
        timeView.setText("支付已超时");
    }

    /** The order's reply was refused: its message, closed by its button. */
    public void showErrorDialog(String message) {
        // Reuses the two-button dialog with cancel hidden, so only the confirm button is left, and
        // its listener gets this activity.
        errorDialog = dialog(message, "确定");
        errorDialog.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
        errorDialog.findViewById(R.id.dialog_sure).setOnClickListener(new OrderDetailErrorDismissListener(this));
    }

    /**
     * The dialog is already shown when it returns, so callers attach the button listeners
     * afterwards.
     */
    private Dialog dialog(String message, String sure) {
        Dialog dialog = new CustomDialog(this, R.style.customdialog);
        dialog.setContentView(R.layout.order_action_dialog);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        ((TextView) dialog.findViewById(R.id.dialog_sure)).setText(sure);
        dialog.show();
        return dialog;
    }

    /** Opens the customer-service chat with the order's card: number, time, amount. */
    public void toChatActivity(String phone) {
        // Built from order, so an order must have been shown first; optString turns absent keys
        // into empty strings.
        ProductDetail card = new ProductDetail.Builder().setTitle(order.optString("orderNo"))
                .setDesc(" 下单时间：" + Util.getFullDataTime(order.optString("orderTime")) + " 售后电话：" + phone)
                .setNote(order.optString("orderAmount")).create();
        MainApp.consultService(this, order.optString("orderNo"), getString(R.string.commodity_information), card);
    }

    public void updateShareInfo(JSONObject data) {
        TextView share = findViewById(R.id.tv_share);
        // Visible only while proxyPayUrl is non-null, with the link after its label.
        share.setVisibility(proxyPayUrl == null ? View.GONE : View.VISIBLE);
        share.setText("代付链接 " + proxyPayUrl);
    }

    /** The consignee and note; a tap shows the delivery. */
    public void updateDeliveryInfo(final JSONObject data) {
        TextView delivery = findViewById(R.id.tv_delivery);
        // isNull is true both for a missing remarks key and for a JSON null, and either one drops
        // the note line.
        delivery.setText("收货人 " + data.optString("consignee")
                + (data.isNull("remarks") ? "" : "\n备注 " + data.optString("remarks")) + "\n查看物流");
        delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number comes from the data captured when the listener was set.
                startActivity(new Intent(UserOrderDetailActivity.this, DeliveryActivity.class)
                        .putExtra("order_no", data.optString("orderNo")));
            }
        });
    }

    public String getProductDes(JSONObject data) {
        // Empty string when orderName is absent.
        return data.optString("orderName");
    }

    /** While a complaint may be filed, a tap on the contact state files one. */
    public void updataContactStatus(final JSONObject data, JSONObject response) {
        TextView contact = findViewById(R.id.tv_contact);
        // isComplaint picks the label and also decides whether a listener is set; when it is
        // false, the listener is cleared with null.
        contact.setText(isComplaint ? "可投诉" : "已投诉");
        contact.setOnClickListener(!isComplaint ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 1. onActivityResult reloads for any result, so the contact
                // state refreshes once the complaint screen closes.
                startActivityForResult(new Intent(UserOrderDetailActivity.this, FeedbackAngryActivity.class)
                        .putExtra("order_no", data.optString("orderNo")), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request code or result, even when the user backs out of the
        // complaint or return screen.
        loadDetail();
    }

    /**
     * Adds one text row per goods entry. A missing goodsName, num, price or isSale throws and
     * stops the rows after it. Example: goodsName "Tee", num "2", price "39", isSale 0 gives "Tee
     * ×2  ¥39  已下架".
     */
    public void updateGoodsItem(JSONArray goods, UserOrderDetailActivity activity) throws JSONException {
        LinearLayout list = findViewById(R.id.goods_list);
        list.removeAllViews();
        for (int i = 0; i < goods.length(); i++) {
            JSONObject item = goods.getJSONObject(i);
            TextView row = new TextView(this);
            row.setPadding(0, 16, 0, 16);
            row.setText(item.getString("goodsName") + " ×" + item.getString("num") + "  ¥" + item.getString("price")
                    + (item.getInt("isSale") == 1 ? "" : "  已下架"));
            // OrderItemClick gets the entry, the activity passed in, and this activity.
            row.setOnClickListener(new OrderItemClick(activity, item, this));
            list.addView(row);
        }
    }

    /** The order's buttons for its state: cancel an unpaid one (someone else may pay it), confirm a sent one, delete or buy again a closed one. */
    public void updateActionsItem(JSONObject data, final UserOrderDetailActivity activity) throws JSONException {
        LinearLayout actions = findViewById(R.id.order_actions);
        actions.removeAllViews();
        // state is required. The labels below treat 0 as unpaid, 2 as sent, and 3 and above as
        // closed.
        final int state = data.getInt("state");
        // Returns after the area is cleared, so state 1 shows no buttons at all.
        if (state == 1) return;
        final String orderNo = data.getString("orderNo");
        // The same data is reparsed into the list model that the manager's actions take.
        final OrderListDataModel model = JSON.parseObject(data.toString(), OrderListDataModel.class);
        // Shared by cancel and delete. It always toasts the server's message. On success it closes
        // the screen for state 3 and above, where the order was deleted, and reloads after a
        // cancel; a failure only shows the toast.
        final CommRequest.RequestCallBack callback = new CommRequest.RequestCallBack() {
            @Override
            public void onResult(int result, String msg) {
                ToastUtils.showToast(msg);
                if (result == CommRequest.SUCCESS && state >= 3) {
                    finish();
                } else if (result == CommRequest.SUCCESS) {
                    isFirst = true;
                    loadDetail();
                }
            }
        };
        Button button = new Button(this);
        // State 0 gets cancel and state 2 gets confirm receipt; any other state (3 and above here)
        // gets delete.
        button.setText(state == 0 ? "取消订单" : state == 2 ? "确认收货" : "删除订单");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 0) {
                    CommRequest.cancelOrder(activity, orderNo, callback);
                } else if (state == 2) {
                    // Set before actionOrder so the manager's confirmation shows this text.
                    orderActionManager.setDialogMessage("确认已收到货吗？");
                    orderActionManager.actionOrder(OrderButton.CONFIRMATION_RECEIPT, model);
                } else {
                    CommRequest.deleteOrder(activity, orderNo, callback);
                }
            }
        });
        actions.addView(button);
        // Only unpaid orders get the pay-method row and pay button, placed after cancel.
        if (state == 0) addPayViews(actions, data);
        // optString gives an empty string when returnNo is absent, and that selects the
        // apply-for-return path below.
        final String returnNo = data.optString("returnNo");
        if (state == 2 || state == 3) {
            Button ret = new Button(this);
            ret.setText(returnNo.isEmpty() ? "申请退货" : "退货详情");
            ret.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (returnNo.isEmpty()) {
                        startActivityForResult(new Intent(activity, AskForReturnActivity.class).putExtra("order_no", orderNo), 1);
                    } else {
                        Util.loadReturnDetailData(activity, returnNo, 1);
                    }
                }
            });
            actions.addView(ret);
        }
        // Example: an unpaid order with proxyPayUrl set shows cancel, the pay row, pay and
        // find-a-payer. An order in state 3 shows delete, return and buy again. State 2 gets
        // neither of these extra buttons.
        if (state >= 3 || (state == 0 && proxyPayUrl != null)) {
            Button more = new Button(this);
            more.setText(state >= 3 ? "再次购买" : "找人代付");
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (state >= 3) {
                        orderActionManager.buyAgain(model);
                    } else {
                        // refreshData treats a PROXY_PAY success by sharing the link rather than
                        // reloading.
                        orderActionManager.proxyPayState(model, OrderButton.PROXY_PAY);
                    }
                }
            });
            actions.addView(more);
        }
    }

    /**
     * Replaced each time the pay row is rebuilt. Both show app.orderDetailPayType.
     */
    public TextView payWayTV;
    public ImageView paymentIv;

    /** An unpaid order's pay method (a tap picks another) and its pay button. */
    public void addPayViews(LinearLayout actions, final JSONObject data) {
        final MainApp app = MainApp.getAppInstance();
        // Fetches the pay-type list only when the app has none yet.
        if (app.payList == null) app.getPayType();
        LinearLayout payRow = new LinearLayout(this);
        paymentIv = new ImageView(this);
        payWayTV = new TextView(this);
        payWayTV.setId(R.id.tv_pay_way);
        app.setLayoutPayIcon(paymentIv, app.orderDetailPayType);
        app.setLayoutPayText(payWayTV, app.orderDetailPayType, true);
        // 48 by 48 pixels, passed as the layout width and height.
        payRow.addView(paymentIv, 48, 48);
        payRow.addView(payWayTV);
        payWayTV.setOnClickListener(new PayClickListener(this));
        actions.addView(payRow);
        Button pay = new Button(this);
        pay.setText("去支付");
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderNo = data.optString("orderNo");
                Map<String, String> params = new HashMap<>();
                params.put("order_no", orderNo);
                // The pay type is read at tap time, so a method picked after the row was built is
                // the one sent.
                params.put("pay_type", String.valueOf(app.orderDetailPayType));
                CustomDialog dialog = CustomDialog.createDialog(UserOrderDetailActivity.this);
                // validateCoin is sent with the order number and pay type. PayResultObserver gets
                // the pay type, order number, name and amount as a float to handle the reply.
                RxHttpUtils.createApi(ApiService.class).validateCoin(params)
                        .compose(Transformer.<PayReturnResponce>switchSchedulers())
                        .subscribe(new PayResultObserver(UserOrderDetailActivity.this, dialog, app.orderDetailPayType, UserOrderDetailActivity.this,
                                orderNo, dialog, data.optString("orderName"), (float) data.optDouble("orderAmount")));
            }
        });
        actions.addView(pay);
    }
}
