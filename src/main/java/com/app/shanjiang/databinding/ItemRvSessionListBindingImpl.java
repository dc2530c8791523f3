/*
 * Shows one chat session: shop name, session time and unread count. setVariable stores the item
 * and schedules a rebind; executeBindings registers the item as observable field 0 and writes the
 * views, and a property change on the item comes back through onFieldChange, which marks the row
 * dirty for the next pass.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.user.model.SessionListResponce;

/**
 * Created by DataBinderMapperImpl for item_rv_session_list: a row of SessionListViewModel's
 * chat sessions: shop name, time of the last message and, when above 0, the unread count.
 */
public class ItemRvSessionListBindingImpl extends ItemRvSessionListBinding {
    private final TextView shopName;
    private final TextView time;
    private final TextView unread;
    private SessionListResponce mItem;
    private boolean mDirty;

    public ItemRvSessionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps four tagged views; slots 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemRvSessionListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1);
        shopName = (TextView) bindings[1];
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
        mItem = (SessionListResponce) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item changed a field its row shows.
        synchronized (this) {
            mDirty = true;
        }
        // Returning true tells the library to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        SessionListResponce item = mItem;
        // Done before the null check, so clearing the item also unregisters the old one.
        updateRegistration(0, item);
        if (item == null) {
            return;
        }
        shopName.setText(item.getShopName());
        // The pattern gives a four-digit year, month and day, then hour on the 24-hour clock and
        // minute.
        time.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.getSessionTime()));
        unread.setText(String.valueOf(item.getUnReadCount()));
        // An unread count of 5 shows 5; a count of 0 or less hides the view.
        unread.setVisibility(item.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
