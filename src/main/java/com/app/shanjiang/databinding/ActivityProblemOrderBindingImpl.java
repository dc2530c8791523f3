/*
 * Binds the problem-order layout to its ProblemOrderViewModel. mapBindings fills five slots from
 * the static tables, and the constructor passes them to the parent and registers the included
 * empty view. setViewModel sets dirty bit 0 and schedules a rebind. executeBindings then hands the
 * RecyclerView to the model when that bit is set and the model is non-null, and it runs the empty
 * view's bindings. Invalidation and pending checks also reach the include.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.user.viewmodel.ProblemOrderViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Created by DataBinderMapperImpl for activity_problem_order. Hands the view model's list to the
 * RecyclerView.
 */
public class ActivityProblemOrderBindingImpl extends ActivityProblemOrderBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // Slot 3 is the order_empty_view include, a child of the root at slot 0, and slots 1, 2
        // and 4 are the refresh layout, the list and the loading view.
        sIncludes.setIncludes(0, new String[] {"order_empty_view"}, new int[] {3},
                new int[] {R.layout.order_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.loading, 4);
    }

    /**
     * It starts as -1, so every bit is dirty before the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityProblemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private ActivityProblemOrderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (BGARefreshLayout) bindings[1], (RecyclerView) bindings[2],
                (OrderEmptyViewBinding) bindings[3], (LoadingLayout) bindings[4]);
        setContainedBinding(emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1;
        }
        // The include is invalidated too, so its views are rebound in the same pass.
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
        return emptyLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProblemOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ProblemOrderViewModel viewModel) {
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
        // Copying and clearing the flags under the lock keeps any flag set during the pass for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0 && mViewModel != null) {
            mViewModel.bindRecyclerView(recyclerView);
        }
        // This runs after the list is handed over, and the include's bindings run whether or not
        // bit 0 was set.
        executeBindingsOn(emptyLayout);
    }
}
