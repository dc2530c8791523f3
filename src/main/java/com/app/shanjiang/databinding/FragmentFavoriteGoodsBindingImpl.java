/*
 * Binds the liked-goods list and feeds the listener into the included empty-state binding. Each
 * variable has its own dirty bit: 0x1 for the view model and 0x2 for the listener. Setters OR in
 * their bit and request a rebind. executeBindings acts only on bits set since the last pass, then
 * runs the child binding. The constructor starts with all bits set, so the first pass handles both
 * variables.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Created by DataBinderMapperImpl for fragment_favorite_goods. Hands the view model's list to the
 * RecyclerView and
 * the listener on to the empty layout.
 */
public class FragmentFavoriteGoodsBindingImpl extends FragmentFavoriteGoodsBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // Four slots: the root at 0, the recycler at 1, the included binding at 2 under the root,
        // and the loading view at 3.
        sIncludes.setIncludes(0, new String[] {"item_fav_empty"}, new int[] {2},
                new int[] {R.layout.item_fav_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_recyler, 1);
        sViewsWithIds.put(R.id.loading, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentFavoriteGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private FragmentFavoriteGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (ItemFavEmptyBinding) bindings[2], (LoadingLayout) bindings[3]);
        // Registers the child so its rebind requests pass up to this binding.
        setContainedBinding(emptyLayoutInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1;
        }
        emptyLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return emptyLayoutInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.viewModel and BR.listener; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FavoriteGoodsViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(FavoriteGoodsViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setListener(ViewOnClickListener listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            mDirtyFlags = 0;
        }
        // For example, after only setListener, dirtyFlags is 0x2, so the list is not re-bound and
        // only the listener is pushed to the child.
        if ((dirtyFlags & 0x1L) != 0 && mViewModel != null) {
            mViewModel.bindRecyclerView(goodsRecyler);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set before executeBindingsOn below so the child binds with this pass's listener,
            // including a null one.
            emptyLayoutInclude.setVariable(BR.listener, mListener);
        }
        // Runs the child's pending bindings within this same pass.
        executeBindingsOn(emptyLayoutInclude);
    }
}
