package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for dialog_common_pop. The layout has no expressions, so there
 * is never
 * anything to bind.
 */
public class DialogCommonPopBindingImpl extends DialogCommonPopBinding {
    public DialogCommonPopBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
