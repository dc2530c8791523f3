package app.fashion.listeners;

import android.support.v7.widget.GridLayoutManager;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.adapter.FashionBrandListAdapter;

public class FashionBrandSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager manager;
    public final FashionBrandListAdapter adapter;

    public FashionBrandSpanSizeLookup(FashionBrandListAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        // View type R.layout.item_fashion_brand_list takes one span. Type R.layout.item_empty_brand, the footer that
        // FashionBrandListRunnable adds, and every other type take the full row.
        switch (adapter.getItemViewType(position)) {
            case R.layout.item_fashion_brand_list:
                return 1;
            case R.layout.item_empty_brand:
                return manager.getSpanCount();
            default:
                return manager.getSpanCount();
        }
    }
}
