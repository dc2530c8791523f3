package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of order_empty_view, the "no orders" view that order lists show or hide.
 */
public abstract class OrderEmptyViewBinding extends EmptyBinding {
    public final TextView orderEmptyLayout;

    protected OrderEmptyViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView orderEmptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.orderEmptyLayout = orderEmptyLayout;
    }
}
