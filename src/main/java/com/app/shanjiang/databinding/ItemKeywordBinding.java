package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_keyword: callers read no views or variables of it.
 */
public abstract class ItemKeywordBinding extends EmptyBinding {
    protected ItemKeywordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
