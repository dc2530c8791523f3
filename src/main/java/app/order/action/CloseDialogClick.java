/*
 * Dismisses the dialog it was built with on any click, so that dialog must be non-null.
 */
package app.order.action;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClick implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
