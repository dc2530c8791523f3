package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for order_empty_view_feedback. The layout has no expressions, so there is never
 * anything to bind.
 */
public class OrderEmptyViewFeedbackBindingImpl extends OrderEmptyViewFeedbackBinding {
    public OrderEmptyViewFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
