package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for include_retail_share_shop_card. The layout has no
 * expressions, so there is never
 * anything to bind.
 */
public class IncludeRetailShareShopCardBindingImpl extends IncludeRetailShareShopCardBinding {
    public IncludeRetailShareShopCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
