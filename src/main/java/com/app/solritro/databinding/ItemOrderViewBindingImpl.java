package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.order.model.OrderListDataModel;

/**
 * Created by DataBinderMapperImpl for item_order_view: a row of the order list: order number and
 * state, goods and amount.
 */
public class ItemOrderViewBindingImpl extends ItemOrderViewBinding {
    private final TextView title;
    private final TextView summary;

    public ItemOrderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        summary = (TextView) bindings[2];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        OrderListDataModel item = (OrderListDataModel) variable;
        if (item != null && item.getOrderNo() != null) {
            title.setText(item.getOrderNo() + "  " + item.stateName);
            summary.setText(item.getOrderName() + "  ¥" + item.getOrderAmount());
        }
        return true;
    }
}
