package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_sys_msg_info: callers read no views or variables of it.
 */
public abstract class ItemSysMsgInfoBinding extends EmptyBinding {
    protected ItemSysMsgInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
