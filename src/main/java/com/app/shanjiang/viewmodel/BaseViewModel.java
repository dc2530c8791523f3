package com.app.shanjiang.viewmodel;

import android.content.Context;
import android.databinding.ViewDataBinding;

/**
 * Base of the view models of one screen's binding; keeps the context of the binding's views.
 */
public class BaseViewModel<B extends ViewDataBinding> {
    public Context mContext;

    public BaseViewModel(B binding) {
        mContext = binding.getRoot().getContext();
    }
}
