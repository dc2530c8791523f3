/*
 * Shows a return order's detail from the static rgData and lets the user send the waybill number
 * of the returned goods. rgData must be set before onCreate, because updateView reads it at once.
 * submitDelivery blocks double sends with the submit flag and a disabled button, then passes the
 * reply to RejectSubmitHandler. loadData fetches the detail again, replaces rgData and redraws
 * through updateView.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.RejectSubmitHandler;
import app.callbacks.ReturnGoodsClickListener;
import app.callbacks.ScrollToTopRunnable;
import app.callbacks.StepToggleListener;

import com.app.shanjiang.R;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.model.ReturnGoodsDetailResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

/**
 * A return's detail (loaded before the page opens, Util.loadReturnDetailData): its state and
 * reason, the returned goods (opening their page while on sale), the progress steps that a tap
 * expands or collapses, and the waybill number of the goods sent back, which the page scrolls to
 * while it is still wanted.
 */
public class RejectDetailActivity extends BaseActivity {
    /** The detail loaded before the page opens (Util.loadReturnDetailData). */
    public static ReturnGoodsDetailResponce rgData;
    public Context context;
    public LinearLayout step_layout;
    public EditText edtDelivery;
    /** True while a waybill number is being sent. */
    public boolean submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_detail);
        context = this;
        step_layout = findViewById(R.id.step_layout);
        edtDelivery = findViewById(R.id.edt_delivery);
        ImageView arrow = findViewById(R.id.img_arrow);
        findViewById(R.id.tv_steps).setOnClickListener(new StepToggleListener(this, arrow));
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDelivery();
            }
        });
        updateView();
    }

    /**
     * Redraws every part from rgData, so it can run again after a reload.
     */
    public void updateView() {
        ReturnGoodsDetailResponce.ReturnGoodsData data = rgData.getData();
        ((TextView) findViewById(R.id.tv_return_info)).setText("退货单号 " + data.returnNo + "  " + data.stateName + "\n退货原因 " + data.reason);
        TextView goods = findViewById(R.id.tv_return_goods);
        // Goods whose isSale is not 1 get the off-shelf suffix; the click listener gets the data
        // to decide what to open.
        goods.setText(data.goodsName + (data.getIsSale() == 1 ? "" : "  已下架"));
        goods.setOnClickListener(new ReturnGoodsClickListener(this, data));
        // Rows are cleared first, so a second call does not append the steps twice.
        step_layout.removeAllViews();
        for (String step : data.steps) {
            TextView row = new TextView(this);
            row.setText(step);
            step_layout.addView(row);
        }
        // An empty deliveryNo means no waybill yet: the input section shows and the number line is
        // blank. Otherwise the section hides and the number is shown.
        boolean wanted = TextUtils.isEmpty(data.deliveryNo);
        View section = findViewById(R.id.delivery_section);
        section.setVisibility(wanted ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_delivery_no)).setText(wanted ? "" : "退货运单号 " + data.deliveryNo);
        if (wanted) {
            // Posted to the scroll root so the scroll runs after layout, when the section's
            // position is known.
            findViewById(R.id.scrollroot).post(new ScrollToTopRunnable(this, section));
        }
    }

    private void submitDelivery() {
        String deliveryNo = edtDelivery.getText().toString().trim();
        // A send already in progress ignores the tap before the empty check, so no toast appears
        // while waiting.
        if (submit) return;
        if (deliveryNo.isEmpty()) {
            Toast.makeText(this, "请输入退货运单号", Toast.LENGTH_SHORT).show();
            return;
        }
        submit = true;
        findViewById(R.id.btn_submit).setEnabled(false);
        findViewById(R.id.loaddialog).setVisibility(View.VISIBLE);
        // The number is URL-encoded, so spaces or & in it cannot break the query.
        JsonRequest.get(this, JsonRequest.HOST + "m=Order&a=returnDelivery&return_no=" + rgData.getData().returnNo
                + "&delivery_no=" + android.net.Uri.encode(deliveryNo), new RejectSubmitHandler(this, this, BaseResponce.class));
    }

    /** Loads the detail again and shows it. */
    public void loadData(boolean reload) {
        JsonRequest.get(this, JsonRequest.HOST + "m=Order&a=returnDetail&return_no=" + rgData.getData().returnNo,
                new FastJsonHttpResponseHandler<ReturnGoodsDetailResponce>(this, ReturnGoodsDetailResponce.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, ReturnGoodsDetailResponce response) {
                        // A null or failed reply leaves the old detail on screen. The loading
                        // overlay closes either way, and the button comes back only while submit
                        // is false.
                        if (response != null && response.success()) {
                            rgData = response;
                            updateView();
                        }
                        closeLoadDialog();
                    }
                });
    }

    public void closeLoadDialog() {
        findViewById(R.id.loaddialog).setVisibility(View.GONE);
        findViewById(R.id.btn_submit).setEnabled(!submit);
    }
}
