/*
 * Click listener that asks the given OrderActionManager to dismiss its dialog on every click,
 * ignoring which view was clicked.
 */
package app.order.action2;

import android.view.View;

import com.app.shanjiang.order.holder.OrderActionManager;

public class DismissDialogClickListener implements View.OnClickListener {
    public final OrderActionManager manager;

    public DismissDialogClickListener(OrderActionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        manager.dismissDialog();
    }
}
