/*
 * Fills a problem-order row with its order number and amount. setVariable only stores the item and
 * marks the row dirty; the library later runs executeBindings, which copies the stored item into
 * the two text views.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.order.model.OrderListDataModel;

/**
 * Created by DataBinderMapperImpl for item_problem_order: a row of ProblemOrderViewModel's
 * orders: order number and amount.
 */
public class ItemProblemOrderBindingImpl extends ItemProblemOrderBinding {
    private final TextView orderNo;
    private final TextView amount;
    private OrderListDataModel mItem;
    private boolean mDirty;

    public ItemProblemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps three tagged views; slots 1 and 2 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemProblemOrderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields, so the item is read only when rebinding; changes inside it show
        // only after it is set again or the row is invalidated.
        super(bindingComponent, root, 0);
        orderNo = (TextView) bindings[1];
        amount = (TextView) bindings[2];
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
        mItem = (OrderListDataModel) variable;
        // Marks the row dirty and asks for a rebind instead of writing the views now.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so hasPendingBindings reports false once this pass starts.
            mDirty = false;
        }
        OrderListDataModel item = mItem;
        if (item == null) {
            // With no item the views keep whatever text they had.
            return;
        }
        orderNo.setText(item.getOrderNo());
        amount.setText(item.getOrderAmount());
    }
}
