package com.app.shanjiang.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.OrderDetailObserver;
import app.callbacks.PayClickListener;
import app.order.action.PayResultObserver;
import app.callbacks.OrderItemClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.tool.CommRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * An order's detail (extra order_no, from the order list, a push, a logistics message or a web
 * link): the order, its delivery, share and contact state, its goods, each opening the goods'
 * page while on sale, and the button of the action its state allows.
 */
public class UserOrderDetailActivity extends BaseActivity {
    public boolean isShopping;
    public boolean isComplaint;
    public boolean isFirst = true;
    public String currentPayWay;
    public String proxyPayUrl;
    public String orderId;
    public String productDes;
    public TextView tvDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_detail);
        tvDiscount = findViewById(R.id.tv_discount);
        loadDetail();
    }

    public void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("order_no", getIntent().getStringExtra("order_no"));
        RxHttpUtils.createApi(ApiService.class).getUserOrderDetail(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderDetailObserver(this, this));
    }

    public void updateView(JSONObject data) throws JSONException {
        ((TextView) findViewById(R.id.tv_order_info)).setText("订单号 " + data.getString("orderNo") + "  "
                + data.getString("stateName") + "\n下单时间 " + data.getString("orderTime") + "  实付 ¥" + data.getString("orderAmount"));
    }

    public void updateShareInfo(JSONObject data) {
        TextView share = findViewById(R.id.tv_share);
        share.setVisibility(proxyPayUrl == null ? View.GONE : View.VISIBLE);
        share.setText("代付链接 " + proxyPayUrl);
    }

    /** The consignee and note; a tap shows the delivery. */
    public void updateDeliveryInfo(final JSONObject data) {
        TextView delivery = findViewById(R.id.tv_delivery);
        delivery.setText("收货人 " + data.optString("consignee")
                + (data.isNull("remarks") ? "" : "\n备注 " + data.optString("remarks")) + "\n查看物流");
        delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserOrderDetailActivity.this, DeliveryActivity.class)
                        .putExtra("order_no", data.optString("orderNo")));
            }
        });
    }

    public String getProductDes(JSONObject data) {
        return data.optString("orderName");
    }

    public void updataContactStatus(JSONObject data, JSONObject response) {
        ((TextView) findViewById(R.id.tv_contact)).setText(isComplaint ? "可投诉" : "已投诉");
    }

    public void updateGoodsItem(JSONArray goods, UserOrderDetailActivity activity) throws JSONException {
        LinearLayout list = findViewById(R.id.goods_list);
        list.removeAllViews();
        for (int i = 0; i < goods.length(); i++) {
            JSONObject item = goods.getJSONObject(i);
            TextView row = new TextView(this);
            row.setPadding(0, 16, 0, 16);
            row.setText(item.getString("goodsName") + " ×" + item.getString("num") + "  ¥" + item.getString("price")
                    + (item.getInt("isSale") == 1 ? "" : "  已下架"));
            row.setOnClickListener(new OrderItemClick(activity, item, this));
            list.addView(row);
        }
    }

    /** The order's buttons for its state: cancel an unpaid one, confirm a sent one, delete a closed one. */
    public void updateActionsItem(JSONObject data, final UserOrderDetailActivity activity) throws JSONException {
        LinearLayout actions = findViewById(R.id.order_actions);
        actions.removeAllViews();
        final int state = data.getInt("state");
        if (state == 1) return;
        final String orderNo = data.getString("orderNo");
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
        button.setText(state == 0 ? "取消订单" : state == 2 ? "确认收货" : "删除订单");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 0) {
                    CommRequest.cancelOrder(activity, orderNo, callback);
                } else if (state == 2) {
                    CommRequest.confirmReceipt(activity, orderNo, callback);
                } else {
                    CommRequest.deleteOrder(activity, orderNo, callback);
                }
            }
        });
        actions.addView(button);
        if (state == 0) addPayViews(actions, data);
    }

    public TextView payWayTV;
    public ImageView paymentIv;

    /** An unpaid order's pay method (a tap picks another) and its pay button. */
    public void addPayViews(LinearLayout actions, final JSONObject data) {
        final MainApp app = MainApp.getAppInstance();
        if (app.payList == null) app.getPayType();
        LinearLayout payRow = new LinearLayout(this);
        paymentIv = new ImageView(this);
        payWayTV = new TextView(this);
        payWayTV.setId(R.id.tv_pay_way);
        app.setLayoutPayIcon(paymentIv, app.orderDetailPayType);
        app.setLayoutPayText(payWayTV, app.orderDetailPayType, true);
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
                params.put("pay_type", String.valueOf(app.orderDetailPayType));
                CustomDialog dialog = CustomDialog.createDialog(UserOrderDetailActivity.this);
                RxHttpUtils.createApi(ApiService.class).validateCoin(params)
                        .compose(Transformer.<PayReturnResponce>switchSchedulers())
                        .subscribe(new PayResultObserver(UserOrderDetailActivity.this, dialog, app.orderDetailPayType, UserOrderDetailActivity.this,
                                orderNo, dialog, data.optString("orderName"), (float) data.optDouble("orderAmount")));
            }
        });
        actions.addView(pay);
    }
}
