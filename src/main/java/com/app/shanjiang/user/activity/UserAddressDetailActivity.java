package com.app.shanjiang.user.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.model.NewAddressBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The address editor: a new address (extra "add_address"; "set_default" ticks default for the
 * first one, m=Address&a=add) or the one named by "address_id" (m=Address&a=edit). Every field
 * must be filled; a saved address closes the page with RESULT_OK.
 */
public class UserAddressDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final int[] FIELDS = {R.id.et_consignee, R.id.et_mobile, R.id.et_province, R.id.et_city,
            R.id.et_district, R.id.et_address};
    private static final String[] KEYS = {"consignee", "mobile", "province_text", "city_text", "district_text",
            "address"};

    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_user_address_detail);
        addressId = getIntent().getStringExtra("address_id");
        ((CheckBox) findViewById(R.id.cb_default)).setChecked(getIntent().getBooleanExtra("set_default", false));
        setOnClick(R.id.btn_back, R.id.btn_save);
        if (addressId != null) {
            RxHttpUtils.createApi(ApiService.class).getUsrAddress(new HashMap<String, String>())
                    .compose(Transformer.<NewAddressBean>switchSchedulers())
                    .subscribe(new CommonObserver<NewAddressBean>(this) {
                        @Override
                        public void onSuccess(NewAddressBean bean) {
                            for (NewAddressBean.DataBean data : bean.getData()) {
                                if (addressId.equals(data.getAddressId())) {
                                    show(data);
                                }
                            }
                        }
                    });
        }
    }

    private void show(NewAddressBean.DataBean data) {
        String[] values = {data.consignee, data.mobile, data.provinceText, data.cityText, data.districtText, data.address};
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) findViewById(FIELDS[i])).setText(values[i]);
        }
        ((CheckBox) findViewById(R.id.cb_default)).setChecked(data.getDefaultX() == 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
            return;
        }
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < FIELDS.length; i++) {
            String value = ((EditText) findViewById(FIELDS[i])).getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                Toast.makeText(this, R.string.address_incomplete, Toast.LENGTH_SHORT).show();
                return;
            }
            fields.put(KEYS[i], value);
        }
        fields.put("default", ((CheckBox) findViewById(R.id.cb_default)).isChecked() ? "1" : "0");
        ApiService api = RxHttpUtils.createApi(ApiService.class);
        if (addressId != null) {
            fields.put("address_id", addressId);
        }
        final Context context = this;
        (addressId == null ? api.addAddress(new HashMap<String, Object>(), fields)
                : api.editAddress(new HashMap<String, Object>(), fields))
                .compose(Transformer.<BaseResponce>switchSchedulers())
                .subscribe(new CommonObserver<BaseResponce>(this) {
                    @Override
                    public void onSuccess(BaseResponce response) {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.success()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
