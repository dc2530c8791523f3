/*
 * Holds the category RecyclerView and loading view of the mall category screen. It declares no
 * variables, so callers only read these two view fields, fixed once the subclass constructor has
 * run.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.view.LoadingLayout;

/**
 * Binding of fragment_mall_classify: the mall category list (MallClassifyListViewModel's binding).
 */
public abstract class FragmentMallClassifyBinding extends EmptyBinding {
    public final RecyclerView classifyRecyler;
    public final LoadingLayout loading;

    protected FragmentMallClassifyBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView classifyRecyler, LoadingLayout loading) {
        super(bindingComponent, root, localFieldCount);
        this.classifyRecyler = classifyRecyler;
        this.loading = loading;
    }
}
