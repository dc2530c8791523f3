/*
 * Shows one message type with its name and unread count. Setting the item stores it and schedules
 * a rebind; executeBindings registers the item as observable field 0, so its property changes come
 * back through onFieldChange, mark the row dirty and lead to another executeBindings pass.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.user.model.MessageTypeResponce;

/**
 * Created by DataBinderMapperImpl for item_rv_message_type: a row of MessageCenterViewModel's
 * message types: name and, when above 0, the unread count.
 */
public class ItemRvMessageTypeBindingImpl extends ItemRvMessageTypeBinding {
    private final TextView name;
    private final TextView number;
    private MessageTypeResponce mItem;
    private boolean mDirty;

    public ItemRvMessageTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps three tagged views; slots 1 and 2 are the name and count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRvMessageTypeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1);
        name = (TextView) bindings[1];
        number = (TextView) bindings[2];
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
        mItem = (MessageTypeResponce) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item changed a field its row shows.
        synchronized (this) {
            mDirty = true;
        }
        // Returning true makes the library schedule a rebind for the change.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are written.
            mDirty = false;
        }
        MessageTypeResponce item = mItem;
        // Registering null drops the listener on a previously bound item before the early return.
        updateRegistration(0, item);
        if (item == null) {
            return;
        }
        name.setText(item.getName());
        number.setText(String.valueOf(item.getNumber()));
        // A count of 3 shows the text 3; a count of 0 or less hides the view, though its text is
        // still set.
        number.setVisibility(item.getNumber() > 0 ? View.VISIBLE : View.GONE);
    }
}
