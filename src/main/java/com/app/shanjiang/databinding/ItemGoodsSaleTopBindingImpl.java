package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_goods_sale_top. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemGoodsSaleTopBindingImpl extends ItemGoodsSaleTopBinding {
    public ItemGoodsSaleTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
