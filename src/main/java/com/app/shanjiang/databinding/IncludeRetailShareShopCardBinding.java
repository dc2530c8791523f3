package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of include_retail_share_shop_card: callers read no views or variables of it.
 */
public abstract class IncludeRetailShareShopCardBinding extends EmptyBinding {
    protected IncludeRetailShareShopCardBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
