package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for home_type_item5. The layout has no expressions, so there is
 * never
 * anything to bind.
 */
public class HomeTypeItem5BindingImpl extends HomeTypeItem5Binding {
    public HomeTypeItem5BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
