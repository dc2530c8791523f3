package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for home_type_item3. The layout has no expressions, so there is
 * never
 * anything to bind.
 */
public class HomeTypeItem3BindingImpl extends HomeTypeItem3Binding {
    public HomeTypeItem3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
