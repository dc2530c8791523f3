/*
 * Inflation path for the withdraw-deposit layout: mapBindings walks the root into a two-slot
 * array, with slot 0 the root and slot 1 the view matched by the id table. The private constructor
 * casts slot 1 into the base class's TextView field and binds nothing.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for activity_withdraw_deposit. Nothing is bound.
 */
public class ActivityWithdrawDepositBindingImpl extends ActivityWithdrawDepositBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_deposit_detail, 1);
    }

    public ActivityWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        setRootTag(root);
    }
}
