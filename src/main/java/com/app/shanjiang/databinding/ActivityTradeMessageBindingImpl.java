package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for activity_trade_message. The layout has no expressions, so
 * there is never
 * anything to bind.
 */
public class ActivityTradeMessageBindingImpl extends ActivityTradeMessageBinding {
    public ActivityTradeMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
