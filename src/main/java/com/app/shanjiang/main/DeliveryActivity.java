/*
 * Fetches one order's delivery record by its order_no extra and hands the reply to
 * DeliveryResponseHandler, which receives this activity; updateView turns the parsed reply into a
 * single text block.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.widget.TextView;

import app.callbacks.DeliveryFinishClickListener;
import app.callbacks.DeliveryResponseHandler;

import com.app.shanjiang.R;
import com.app.shanjiang.model.DeliveryDataResponce;
import com.app.shanjiang.net.JsonRequest;

/**
 * The delivery of an order (extra order_no): carrier, waybill number and tracking steps, or the
 * failure view while it has none.
 */
public class DeliveryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        findViewById(R.id.btn_back).setOnClickListener(new DeliveryFinishClickListener(this));
        JsonRequest.get(this, JsonRequest.HOST + "m=Order&a=delivery&order_no=" + getIntent().getStringExtra("order_no"),
                new DeliveryResponseHandler(this, this, DeliveryDataResponce.class));
    }

    public void updateView(DeliveryDataResponce responce) {
        DeliveryDataResponce.DeliveryData data = responce.getData();
        // Carrier and waybill make the first line, then one line per tracking step in the order
        // the server sent them; two traces give three lines.
        StringBuilder text = new StringBuilder(data.company + "  运单号 " + data.waybill);
        for (String trace : data.traces) {
            text.append('\n').append(trace);
        }
        ((TextView) findViewById(R.id.delivery_container)).setText(text);
    }
}
