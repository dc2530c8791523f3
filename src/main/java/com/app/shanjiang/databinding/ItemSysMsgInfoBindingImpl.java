package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_sys_msg_info. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemSysMsgInfoBindingImpl extends ItemSysMsgInfoBinding {
    public ItemSysMsgInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
