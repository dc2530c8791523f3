package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_member_type: callers read no views or variables of it.
 */
public abstract class ItemMemberTypeBinding extends EmptyBinding {
    protected ItemMemberTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
