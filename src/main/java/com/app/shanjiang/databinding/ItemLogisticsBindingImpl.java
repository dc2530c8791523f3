/*
 * Shows one order message with its title, time and an unread mark, and keeps showing the latest
 * values as the item changes. executeBindings watches the current item through local field 0; when
 * the item reports a change, onFieldChange marks the row dirty and the data-binding library
 * schedules another executeBindings.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.user.model.LogisticsBean;

/**
 * Created by DataBinderMapperImpl for item_logistics: a row of LogisticsViewModel's order
 * messages: title, time and, while unread, an unread mark.
 */
public class ItemLogisticsBindingImpl extends ItemLogisticsBinding {
    private final TextView title;
    private final TextView time;
    private final TextView unread;
    private LogisticsBean mItem;
    private boolean mDirty;

    public ItemLogisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemLogisticsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, slot 0, is what updateRegistration uses to watch the item.
        super(bindingComponent, root, 1);
        title = (TextView) bindings[1];
        time = (TextView) bindings[2];
        unread = (TextView) bindings[3];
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
        mItem = (LogisticsBean) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item changed a field its row shows.
        synchronized (this) {
            mDirty = true;
        }
        // Returning true makes the library request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        LogisticsBean item = mItem;
        // Registering before the null check means setting a null item still drops the watch on the
        // previous one.
        updateRegistration(0, item);
        if (item == null) {
            return;
        }
        title.setText(item.getTitle());
        time.setText(item.getTime());
        // A read item hides the mark with GONE, so it takes no space; an unread one shows it.
        unread.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
    }
}
