package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of order_footer: callers read no views or variables of it.
 */
public abstract class OrderFooterBinding extends EmptyBinding {
    protected OrderFooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
