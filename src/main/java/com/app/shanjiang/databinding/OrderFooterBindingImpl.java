package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for order_footer. The layout has no expressions, so there is never
 * anything to bind.
 */
public class OrderFooterBindingImpl extends OrderFooterBinding {
    public OrderFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
