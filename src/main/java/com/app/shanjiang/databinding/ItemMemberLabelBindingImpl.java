package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_member_label. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemMemberLabelBindingImpl extends ItemMemberLabelBinding {
    public ItemMemberLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
