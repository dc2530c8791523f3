/*
 * Requests the followed brands with JsonRequest.get on m=Favorites&a=favBrands and hands the reply
 * to LikeBrandResponseHandler together with the failure view. updataView turns the reply into a
 * plain list of brand names. The empty layout is hidden at the start of each load and shown again
 * only when the list has no names.
 */
package com.app.shanjiang.main;

import app.callbacks.LikeBrandResponseHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.FavoriteBrandSpecailBean;
import com.app.shanjiang.model.LikeBrandData;
import com.app.shanjiang.net.JsonRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The older followed-brands screen: the brands' names, the empty layout when there are none, and
 * a retry view when loading fails.
 */
public class MyLikeBrandActivity extends BaseActivity {

    public View layout_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_favor_brand);
        layout_no = findViewById(R.id.brand_empty);
        loadData(true);
    }

    /** Loads the brands; first is false for a retry. */
    public void loadData(boolean first) {
        // Hidden first, so an earlier empty state does not stay visible while a retry is loading.
        layout_no.setVisibility(View.GONE);
        JsonRequest.get(this, JsonRequest.HOST + "m=Favorites&a=favBrands",
                new LikeBrandResponseHandler(this, this, LikeBrandData.class, findViewById(R.id.brand_failed)));
    }

    public void updataView(LikeBrandData data) {
        // Names keep the reply's order. Each call sets a new adapter, so rows from an earlier load
        // do not remain.
        List<String> names = new ArrayList<String>();
        for (FavoriteBrandSpecailBean brand : data.data) {
            names.add(brand.getBrandName());
        }
        layout_no.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        ((ListView) findViewById(R.id.brand_list)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }
}
