package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for dialog_newclient_boots. The layout has no expressions, so
 * there is never
 * anything to bind.
 */
public class DialogNewclientBootsBindingImpl extends DialogNewclientBootsBinding {
    public DialogNewclientBootsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
