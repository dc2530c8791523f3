package app.fashion.listeners;

import android.support.v7.widget.GridLayoutManager;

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
        // Only view type 2131493045 takes a single span, so several fit in a row. Every other
        // type, listed or not, fills the row using the manager's current span count.
        switch (adapter.getItemViewType(position)) {
            case 2131493045:
                return 1;

            case 2131493106:
            case 2131493120:
            case 2131493228:
            case 2131493090:
            case 2131493091:
            case 2131493092:
            case 2131493093:
            case 2131493094:
            case 2131493095:
            case 2131493096:
            default:
                return manager.getSpanCount();
        }
    }
}
