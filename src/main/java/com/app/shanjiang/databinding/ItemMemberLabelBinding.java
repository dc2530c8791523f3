package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_member_label: callers read no views or variables of it.
 */
public abstract class ItemMemberLabelBinding extends EmptyBinding {
    protected ItemMemberLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
