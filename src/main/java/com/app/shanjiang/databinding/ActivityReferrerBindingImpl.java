/*
 * Binds the referrer layout to its ReferrerViewModel, whose only job here is the confirm button's
 * click. setViewModel sets dirty bit 0 and schedules a rebind. executeBindings then installs a
 * listener that calls checkReferrerPhone on the current model, or it clears the listener when the
 * model is null.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.user.viewmodel.ReferrerViewModel;

/**
 * Created by DataBinderMapperImpl for activity_referrer. The confirm button asks the view model
 * to check the typed number.
 */
public class ActivityReferrerBindingImpl extends ActivityReferrerBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.referrer_et, 1);
        sViewsWithIds.put(R.id.submit_btn, 2);
    }

    private long mDirtyFlags = -1;

    public ActivityReferrerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 for the root, 1 for the phone EditText and 2 for the confirm
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityReferrerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting it to -1 sets every bit, so the first pass installs or clears the listener.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ReferrerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ReferrerViewModel viewModel) {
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
            mDirtyFlags = 0;
        }
        // The model is read once into a final local, so the lambda keeps this pass's model even if
        // mViewModel changes before the next rebind.
        final ReferrerViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null model removes any earlier listener, so taps do nothing until a model is set.
            submitBtn.setOnClickListener(
                    viewModel == null ? null : v -> viewModel.checkReferrerPhone());
        }
    }
}
