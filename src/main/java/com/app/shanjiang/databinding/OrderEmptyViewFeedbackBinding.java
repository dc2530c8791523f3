package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of order_empty_view_feedback: callers read no views or variables of it.
 */
public abstract class OrderEmptyViewFeedbackBinding extends EmptyBinding {
    protected OrderEmptyViewFeedbackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
