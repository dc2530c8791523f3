package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.main.OrderNewActivity;

/**
 * Click handler that only dismisses the given dialog, whatever view was clicked.
 */
public class DismissDialogListener implements View.OnClickListener {

    public final OrderNewActivity activity;
    public final Dialog dialog;

    public DismissDialogListener(OrderNewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
