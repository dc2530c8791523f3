/*
 * Creates a shop on the server from the page's form and closes only once the server reports
 * success. The name must be non-empty after trimming; the description is optional. The server's
 * message is toasted on every reply, and on failure the page stays open so the user can edit and
 * press the button again.
 */
package com.app.shanjiang.retail.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Create my retail shop (extra "memberType"): its name and description; once the server has
 * made it, the page closes with RESULT_OK so that Me shows the shop.
 */
public class RetailCreateActivity extends BaseActivity implements View.OnClickListener {
    private EditText nameEdit;
    private EditText descEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_retail);
        nameEdit = findViewById(R.id.et_shop_name);
        descEdit = findViewById(R.id.et_shop_desc);
        setOnClick(R.id.btn_create_shop);
    }

    @Override
    public void onClick(View v) {
        // Trimming first means a name of only spaces counts as empty, and no request is made.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getString(R.string.retail_shop_name_empty));
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("shop_name", name);
        // The description is sent even when empty; only the name is checked.
        params.put("shop_desc", descEdit.getText().toString().trim());
        // A missing extra is sent as "0".
        params.put("memberType", String.valueOf(getIntent().getIntExtra("memberType", 0)));
        RxHttpUtils.createApi(ApiService.class).createRetailShop(params)
                .compose(Transformer.<BaseResponce>switchSchedulers())
                .subscribe(new CommonObserver<BaseResponce>(this) {
                    @Override
                    public void onSuccess(BaseResponce response) {
                        // The toast appears for failures as well as successes.
                        ToastUtils.showToast(response.getMessage());
                        if (response.success()) {
                            // The result must be set before finish so that the calling page
                            // receives RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
