/*
 * Wires the member centre layout into its binding. The static tables tell mapBindings which slot
 * each tagged view and each included layout lands in. The constructor hands those slots to the
 * parent, registers both includes and marks everything dirty. Setting the model only sets dirty
 * bit 0 and schedules a rebind. executeBindings clears the flags and runs the two included
 * bindings, since this layout binds nothing of its own. Invalidation and pending checks both reach
 * the includes as well.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for activity_member_center. The model (the member pay details
 * MemberPayInfoObserver sets) is only held.
 */
public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots: 0 is the root, 1 and 9 are the title bar and payment includes, and
        // 2 to 8 are the views with ids. Both includes are children of view 0.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"title_bar", "member_payment_pupwindow"},
                new int[] {1, 9}, new int[] {R.layout.title_bar,
                R.layout.member_payment_pupwindow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 2);
        sViewsWithIds.put(R.id.my_vip_code, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.stipulation_tv1, 5);
        sViewsWithIds.put(R.id.stipulation_tv, 6);
        sViewsWithIds.put(R.id.tv_return_pay, 7);
        sViewsWithIds.put(R.id.submit_btn, 8);
    }

    /**
     * All bits are set (-1), so the first pass sees every flag as dirty; for example, -1 & 0x1 is
     * nonzero.
     */
    private long mDirtyFlags = -1;

    public ActivityMemberCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ActivityMemberCenterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TitleBarBinding) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (MemberPaymentPupwindowBinding) bindings[9]);
        // Registering the includes ties their rebinds to this binding.
        setContainedBinding(titleBarLayout);
        setContainedBinding(paymentPupLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1;
        }
        titleBarLayout.invalidateAll();
        paymentPupLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock, and if they are clear a
        // pending include still makes the whole binding pending.
        return titleBarLayout.hasPendingBindings() || paymentPupLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel(variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(Object model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setModel call from another thread
        // during the pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarLayout);
        executeBindingsOn(paymentPupLayout);
    }
}
