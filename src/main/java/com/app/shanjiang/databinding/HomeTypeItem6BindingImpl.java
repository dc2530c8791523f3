package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for home_type_item6. The layout has no expressions, so there is
 * never
 * anything to bind.
 */
public class HomeTypeItem6BindingImpl extends HomeTypeItem6Binding {
    public HomeTypeItem6BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
