/*
 * Shows one order row and routes its taps to the view model. Text is written straight from
 * setVariable, not through a scheduled rebind, and the fields hold whichever item and view model
 * were set last.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.order.model.OrderListDataModel;
import com.app.shanjiang.order.viewmodel.OrderFragmentViewModel;

/**
 * Created by DataBinderMapperImpl for item_order_view: a row of the order list: order number and
 * state, goods and amount, its after-sales contact and the actions its state allows.
 */
public class ItemOrderViewBindingImpl extends ItemOrderViewBinding {
    private final TextView title;
    private final TextView summary;
    private final ViewGroup actions;
    private OrderListDataModel item;
    private OrderFragmentViewModel viewModel;

    public ItemOrderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps five tagged views; slots 1 to 4 are used below, slot 3 only for its click listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        summary = (TextView) bindings[2];
        actions = (ViewGroup) bindings[4];
        ((View) bindings[3]).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read at tap time, so the call uses the item and view model bound
                // last.
                viewModel.showCallService(item);
            }
        });
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            viewModel = (OrderFragmentViewModel) variable;
            // The action buttons are built only here, with the item held at this moment; setting a
            // later item does not rebuild them.
            viewModel.addActions(actions, item);
        }
        if (BR.item != variableId) {
            // True for the view model id, false for any other id that is not item.
            return BR.viewModel == variableId;
        }
        item = (OrderListDataModel) variable;
        // With order number A1 and state Paid the title reads A1, two spaces, Paid; a null item or
        // order number leaves the earlier text in place.
        if (item != null && item.getOrderNo() != null) {
            title.setText(item.getOrderNo() + "  " + item.stateName);
            summary.setText(item.getOrderName() + "  ¥" + item.getOrderAmount());
        }
        return true;
    }
}
