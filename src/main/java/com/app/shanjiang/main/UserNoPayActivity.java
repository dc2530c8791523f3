/*
 * Loads the unpaid orders through the Rx API, passing NoPayObserver this activity and the error
 * view. updateView then switches between the empty view and the scroll view, and rebuilds the
 * order rows as plain TextViews, one for each order.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.NoPayObserver;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.NopayListResponce;
import com.app.shanjiang.order.model.OrderListDataModel;

/**
 * The signed-in user's unpaid orders; a tap opens an order's detail. A failed load shows the
 * error view, whose tap loads again.
 */
public class UserNoPayActivity extends BaseActivity {
    public View layout_no;
    public View nopayScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_nopay);
        layout_no = findViewById(R.id.layout_no);
        nopayScrollView = findViewById(R.id.nopay_scroll_view);
        loadNopayData();
    }

    public void loadNopayData() {
        RxHttpUtils.createApi(ApiService.class).getNoPayList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new NoPayObserver(this, this, findViewById(R.id.nopay_error)));
    }

    public void updateView(NopayListResponce response) {
        // A null order list is treated the same as an empty one.
        boolean empty = response.orders == null || response.orders.isEmpty();
        layout_no.setVisibility(empty ? View.VISIBLE : View.GONE);
        nopayScrollView.setVisibility(empty ? View.GONE : View.VISIBLE);
        LinearLayout list = findViewById(R.id.nopay_list);
        // Old rows are removed first so that a repeated load does not add the same orders twice.
        list.removeAllViews();
        if (empty) return;
        for (final OrderListDataModel order : response.orders) {
            TextView row = new TextView(this);
            // The padding values are in pixels, not dp.
            row.setPadding(24, 24, 24, 24);
            row.setText(order.getOrderNo() + "  " + order.getOrderName() + "  ¥" + order.getOrderAmount());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order captured by the listener gives the detail screen its order number
                    // under the "order_no" key.
                    startActivity(new Intent(UserNoPayActivity.this, UserOrderDetailActivity.class)
                            .putExtra("order_no", order.getOrderNo()));
                }
            });
            list.addView(row);
        }
    }
}
