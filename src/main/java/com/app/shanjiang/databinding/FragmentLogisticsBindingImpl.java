/*
 * Hands the order-message RecyclerView to a LogisticsViewModel and drives the included empty
 * view's binding along with its own. setViewModel, or setVariable with BR.viewModel, stores the
 * view model, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * flags under the lock, calls bindRecyclerView only when that bit is set and the view model is
 * non-null, then runs the empty view's pending bindings.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.user.viewmodel.LogisticsViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Created by DataBinderMapperImpl for fragment_logistics. Hands the view model's list to the
 * RecyclerView.
 */
public class FragmentLogisticsBindingImpl extends FragmentLogisticsBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots for mapBindings: empty_msg_view is included under the view in slot 0 and its
        // binding lands in slot 2, where the constructor casts it to EmptyMsgViewBinding.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"empty_msg_view"}, new int[] {2},
                new int[] {R.layout.empty_msg_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.loading, 3);
    }

    /**
     * Every bit starts set, so the first pass treats everything as changed; with no view model
     * yet, that pass still skips bindRecyclerView.
     */
    private long mDirtyFlags = -1;

    public FragmentLogisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private FragmentLogisticsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (EmptyMsgViewBinding) bindings[2], (LoadingLayout) bindings[3]);
        // Links the included binding to this one as its container before invalidateAll reaches it.
        setContainedBinding(emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1;
        }
        // The included empty view is invalidated too, so a full rebind also refreshes it.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear at this point, so pending work can only remain in the included empty
        // view.
        return emptyLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LogisticsViewModel) variable);
        } else {
            // Any other id returns false, so the caller learns the variable was not taken here.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(LogisticsViewModel viewModel) {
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
            // Because the flags are cleared under the lock, a setViewModel that lands during this
            // pass sets the bit again and gets its own later pass.
            mDirtyFlags = 0;
        }
        // Two setViewModel calls before one pass leave the flags at 0x1, so bindRecyclerView runs
        // once, with the second view model. A null view model clears the bit without touching the
        // list.
        if ((dirtyFlags & 0x1L) != 0 && mViewModel != null) {
            mViewModel.bindRecyclerView(recyclerView);
        }
        executeBindingsOn(emptyLayout);
    }
}
