package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding of fragment_mall_classify: the mall category list (MallClassifyListViewModel's binding).
 */
public abstract class FragmentMallClassifyBinding extends EmptyBinding {
    public final RecyclerView classifyRecyler;

    protected FragmentMallClassifyBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView classifyRecyler) {
        super(bindingComponent, root, localFieldCount);
        this.classifyRecyler = classifyRecyler;
    }
}
