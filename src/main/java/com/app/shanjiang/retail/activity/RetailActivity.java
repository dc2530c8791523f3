/*
 * Shows one shop through three separate server calls that share the same "shop_id" query. The
 * header is filled from one reply and the two goods lists from the other two. The replies may
 * arrive in any order, so each callback touches only its own views. Both lists go through
 * showGoods, which clears its list before filling it, so a second reply for the same list replaces
 * its rows instead of adding to them.
 */
package com.app.shanjiang.retail.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.retail.model.RetailInvalidBean;
import com.app.shanjiang.retail.model.RetailProductBean;
import com.app.shanjiang.retail.model.RetailShopInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My retail shop (extra "shopId"): its name and description, its goods and the goods that can no
 * longer be sold, from the server.
 */
public class RetailActivity extends BaseActivity {
    private LinearLayout goodsList;
    private LinearLayout invalidList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail);
        goodsList = findViewById(R.id.ll_retail_goods);
        invalidList = findViewById(R.id.ll_retail_invalid);
        Map<String, String> query = new HashMap<String, String>();
        // When the extra is missing, getStringExtra returns null and String.valueOf turns it into
        // the text "null", which is then sent as shop_id.
        query.put("shop_id", String.valueOf(getIntent().getStringExtra("shopId")));
        // One api instance and one query map serve all three calls; the map is not changed after
        // this point, so every call sends the same parameters.
        ApiService api = RxHttpUtils.createApi(ApiService.class);
        api.getRetailShopInfo(query).compose(Transformer.<RetailShopInfoBean>switchSchedulers())
                .subscribe(new CommonObserver<RetailShopInfoBean>(this) {
                    @Override
                    public void onSuccess(RetailShopInfoBean info) {
                        ((TextView) findViewById(R.id.tv_shop_name)).setText(info.shopName);
                        ((TextView) findViewById(R.id.tv_shop_desc)).setText(info.shopDesc);
                    }
                });
        api.getRetailShopProducts(query).compose(Transformer.<RetailProductBean>switchSchedulers())
                .subscribe(new CommonObserver<RetailProductBean>(this) {
                    @Override
                    public void onSuccess(RetailProductBean products) {
                        // products.data may be null or empty; showGoods shows the empty text for
                        // both.
                        showGoods(goodsList, products.data, R.string.retail_goods_empty);
                    }
                });
        api.getRetailInvalidProducts(query).compose(Transformer.<RetailInvalidBean>switchSchedulers())
                .subscribe(new CommonObserver<RetailInvalidBean>(this) {
                    @Override
                    public void onSuccess(RetailInvalidBean products) {
                        // The invalid goods use the same Product type as the shop's goods, so the
                        // same row builder fills both lists.
                        showGoods(invalidList, products.data, R.string.retail_invalid_empty);
                    }
                });
    }

    /** One row per goods (name and price), or the empty text. */
    private void showGoods(LinearLayout list, List<RetailProductBean.Product> goods, int emptyText) {
        // Clearing first means a later call for the same list never leaves old rows behind.
        list.removeAllViews();
        if (goods == null || goods.isEmpty()) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_retail_goods_row, list, false);
            // The int overload of setText looks up a string resource, so emptyText must be a
            // resource id.
            row.setText(emptyText);
            list.addView(row);
            return;
        }
        for (RetailProductBean.Product product : goods) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_retail_goods_row, list, false);
            // With name "Tea" and price "12.50" the row reads "Tea  ¥12.50"; a null field is
            // printed as "null" by the concatenation.
            row.setText(product.name + "  ¥" + product.price);
            list.addView(row);
        }
    }
}
