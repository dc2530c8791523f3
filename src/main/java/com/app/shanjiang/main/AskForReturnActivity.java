/*
 * Collects a return reason and sends it by one of two routes. submit posts order_no and reason
 * through JsonRequest. submit4retail posts order_no, shop_id and reason as multipart text parts
 * through the Retrofit ApiService. The button checks only that the trimmed reason is non-empty,
 * then sends message 0 to the AskForReturnHandler built on this activity. Both replies end in
 * done, which shows the server's message and closes with RESULT_OK on success.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks.AskForReturnHandler;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.model.ReturnResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Asks for the return of an order (extra order_no), or of a retail-shop order (extra shopId), with
 * its reason; the page closes once the return is recorded.
 */
public class AskForReturnActivity extends BaseActivity {
    public String shopId;
    public String orderNo;
    public AskForReturnHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_return);
        orderNo = getIntent().getStringExtra("order_no");
        shopId = getIntent().getStringExtra("shopId");
        // The handler is created before the button is wired, so a tap always finds it.
        handler = new AskForReturnHandler(this);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a reason of only spaces counts as empty and
                // nothing is sent.
                if (TextUtils.isEmpty(reason())) {
                    Toast.makeText(AskForReturnActivity.this, "请填写退货原因", Toast.LENGTH_SHORT).show();
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    private String reason() {
        // The reason is read again at each send, so the text in the field at that moment is what
        // goes out.
        return ((EditText) findViewById(R.id.et_reason)).getText().toString().trim();
    }

    public void submit() {
        RequestParams params = new RequestParams();
        params.put("order_no", orderNo);
        params.put("reason", reason());
        JsonRequest.get(this, JsonRequest.HOST + "m=Order&a=returnGoods", params,
                new FastJsonHttpResponseHandler<BaseResponce>(this, BaseResponce.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, BaseResponce response) {
                        done(response);
                    }
                });
    }

    public void submit4retail() {
        Map<String, RequestBody> map = new HashMap<>();
        MediaType text = MediaType.parse("text/plain");
        map.put("order_no", RequestBody.create(text, orderNo));
        map.put("shop_id", RequestBody.create(text, shopId));
        map.put("reason", RequestBody.create(text, reason()));
        // An empty list of file parts is passed, so the request carries only the three text
        // fields.
        RxHttpUtils.createApi(ApiService.class).askForReturnOrder(new ArrayList<MultipartBody.Part>(), map)
                .compose(Transformer.<ReturnResponce>switchSchedulers())
                .subscribe(new CommonObserver<ReturnResponce>(this) {
                    @Override
                    public void onSuccess(ReturnResponce response) {
                        done(response);
                    }
                });
    }

    private void done(BaseBean response) {
        // A null reply is ignored without any message.
        if (response == null) return;
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        // On failure the page stays open with the reason kept, so the user can edit it and send
        // again.
        if (response.success()) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
