/*
 * Hands the session RecyclerView to a SessionListViewModel. setViewModel, or setVariable with
 * BR.viewModel, stores the view model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and calls bindRecyclerView only when that bit is set
 * and the view model is non-null. With no included layout, the flags here are the only pending
 * state.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.user.viewmodel.SessionListViewModel;

/**
 * Created by DataBinderMapperImpl for fragment_session_list. Hands the view model's list to the
 * RecyclerView.
 */
public class FragmentSessionListBindingImpl extends FragmentSessionListBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.session_list_recylerview, 1);
    }

    /**
     * Every bit starts set, so the first pass sees everything as changed, but it binds nothing
     * until a view model exists.
     */
    private long mDirtyFlags = -1;

    public FragmentSessionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots with no included layouts: the list's id fills slot 1 and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentSessionListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included binding exists, so clear own flags mean nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SessionListViewModel) variable);
        } else {
            // Other ids return false, so the caller learns the variable was not taken.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(SessionListViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setViewModel arriving mid-pass set bit 0x1 again for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Setting two view models before one pass leaves the flags at 0x1, so only the second is
        // bound. A null view model clears the bit and leaves the list as it was.
        if ((dirtyFlags & 0x1L) != 0 && mViewModel != null) {
            mViewModel.bindRecyclerView(sessionListRecylerview);
        }
    }
}
