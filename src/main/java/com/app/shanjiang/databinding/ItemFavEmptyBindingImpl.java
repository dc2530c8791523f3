/*
 * Wires the go-home text of the empty favourites layout to a click listener. setVariable keeps the
 * listener and requests a rebind; executeBindings then gives the view a handler that calls that
 * listener's onClick, or clears the handler when no listener is set.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.listener.ViewOnClickListener;

/**
 * Created by DataBinderMapperImpl for item_fav_empty. A tap on goHomeTxt goes to the listener.
 */
public class ItemFavEmptyBindingImpl extends ItemFavEmptyBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // goHomeTxt lands in slot 1 of the mapBindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.goHomeTxt, 1);
    }

    private final View goHomeTxt;
    private ViewOnClickListener mListener;
    /**
     * Starts true, so the first pending-bindings pass runs even if no listener was ever set.
     */
    private boolean mDirty = true;

    public ItemFavEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemFavEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        goHomeTxt = (View) bindings[1];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.listener != variableId) {
            return false;
        }
        // The view keeps calling the old listener until executeBindings runs after this call.
        mListener = (ViewOnClickListener) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the listener variable exists and it is not observed, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final ViewOnClickListener listener = mListener;
        goHomeTxt.setOnClickListener(listener == null ? null : listener::onClick);
    }
}
