package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail_plus_price: callers read no views or variables of it.
 */
public abstract class ActivityRetailPlusPriceBinding extends EmptyBinding {
    protected ActivityRetailPlusPriceBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
