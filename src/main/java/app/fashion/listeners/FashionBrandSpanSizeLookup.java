package app.fashion.listeners;

import android.support.v7.widget.GridLayoutManager;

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
        // View type 2131493121 takes one span. Type 2131493119, the footer that
        // FashionBrandListRunnable adds, and every other type take the full row.
        switch (adapter.getItemViewType(position)) {
            case 2131493121:
                return 1;
            case 2131493119:
                return manager.getSpanCount();
            default:
                return manager.getSpanCount();
        }
    }
}
