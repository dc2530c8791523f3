package app.fashion.listeners;

import android.support.v7.widget.GridLayoutManager;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.adapter.CompeProductsAdapter;

public class CompeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CompeProductsAdapter adapter;
    public final GridLayoutManager manager;

    public CompeSpanSizeLookup(CompeProductsAdapter competProductsAdapter, GridLayoutManager gridLayoutManager) {
        this.adapter = competProductsAdapter;
        this.manager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Only view type R.layout.goods_item takes a single span, so several fit in a row. Every other
        // type, listed or not, fills the row using the manager's current span count.
        switch (adapter.getItemViewType(position)) {
            case R.layout.goods_item:
                return 1;

            case R.layout.item_brand_snece:
            case R.layout.item_fashion_banner:
            case R.layout.item_templates_brand:
            case R.layout.home_type_item:
            case R.layout.home_type_item1:
            case R.layout.home_type_item2:
            case R.layout.home_type_item3:
            case R.layout.home_type_item4:
            case R.layout.home_type_item5:
            case R.layout.home_type_item6:
            default:
                return manager.getSpanCount();
        }
    }
}
