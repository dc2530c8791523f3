/*
 * Carries the posts' view model for activity_bask_single on top of EmptyBinding; the field is set
 * and read through the accessors below.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;

/**
 * Binding of activity_bask_single: its variable is the view model of the posts shown.
 */
public abstract class ActivityBaskSingleBinding extends EmptyBinding {
    protected ActivityBaskSingleBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    private BaskSingleFragmentViewModel viewModel;

    public BaskSingleFragmentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the reference: nothing is marked dirty and no rebind is requested, so no view
     * changes on this call.
     */
    public void setViewModel(BaskSingleFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
