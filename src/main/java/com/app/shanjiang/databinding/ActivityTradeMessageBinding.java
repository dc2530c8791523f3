package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_trade_message: callers read no views or variables of it.
 */
public abstract class ActivityTradeMessageBinding extends EmptyBinding {
    protected ActivityTradeMessageBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
