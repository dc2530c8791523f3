/*
 * Shows one compensation message as a title and a time. setVariable stores the item and requests a
 * rebind; executeBindings, run later by the data-binding library, copies title and time into the
 * two text views, with mDirty telling whether that copy is still owed.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.user.model.CompensateMessageBean;

/**
 * Created by DataBinderMapperImpl for item_compensate_message: a row of
 * CompensateMessageViewModel's compensation messages: title and time.
 */
public class ItemCompensateMessageBindingImpl extends ItemCompensateMessageBinding {
    private final TextView title;
    private final TextView time;
    private CompensateMessageBean mItem;
    private boolean mDirty;

    public ItemCompensateMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 holds the root at 0 and the two tagged text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCompensateMessageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        time = (TextView) bindings[2];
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
        if (BR.item != variableId) {
            return false;
        }
        // Anything other than a CompensateMessageBean here throws ClassCastException.
        mItem = (CompensateMessageBean) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the base got 0 local fields), so no field change can mark the row
        // stale.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        CompensateMessageBean item = mItem;
        // A null item leaves both views showing whatever text they had.
        if (item == null) {
            return;
        }
        title.setText(item.getTitle());
        time.setText(item.getTime());
    }
}
