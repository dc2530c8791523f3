package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/**
 * Created by DataBinderMapperImpl for order_empty_view, whose root is the empty view itself.
 */
public class OrderEmptyViewBindingImpl extends OrderEmptyViewBinding {
    public OrderEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root);
        setRootTag(root);
    }
}
