/*
 * Option click handler for an order item's size or color choices. It selects the tapped TextView
 * in its selector. When the item is linked to an otherView, it also selects the option with view
 * id index in the matching size or color group there.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.main.OrderItemView;

public class OrderItemSelectListener implements View.OnClickListener {

    public final OrderItemView itemView;
    public final TextView textView;
    public final OrderItemView.OptionSelector selector;
    public final int index;

    public OrderItemSelectListener(OrderItemView itemView, TextView textView, OrderItemView.OptionSelector selector, int index) {
        this.itemView = itemView;
        this.textView = textView;
        this.selector = selector;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        try {
            // Any non-null tag on the TextView makes the click do nothing.
            if (textView.getTag() != null) {
                return;
            }
            selector.select(textView);
            if (itemView.otherView != null) {
                if (selector.isSize) {
                    // The linked view's option is found by a view id equal to index, so both item
                    // views must give matching options the same ids.
                    View matchedView = itemView.otherView.sizeClick.optionLayout.findViewById(index);
                    itemView.otherView.sizeClick.select(matchedView);
                } else {
                    View matchedView = itemView.otherView.colorClick.optionLayout.findViewById(index);
                    itemView.otherView.colorClick.select(matchedView);
                }
            }
        } catch (Exception e) {
            // Any exception is printed and ends the click without being rethrown.
            e.printStackTrace();
        }
    }
}
