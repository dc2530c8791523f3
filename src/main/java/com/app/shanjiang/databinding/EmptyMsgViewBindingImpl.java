package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for empty_msg_view. Its single root is the empty view; nothing
 * is bound.
 */
public class EmptyMsgViewBindingImpl extends EmptyMsgViewBinding {

    public EmptyMsgViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }

    private EmptyMsgViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0, (View) bindings[0]);
        setRootTag(roots);
    }

}
