/*
 * Dismisses the dialog it was built with on any click, so that dialog must be non-null.
 */
package app.order.action;

import android.app.Dialog;
import android.view.View;

public final class ExitDialogClick implements View.OnClickListener {

    public final Dialog dialog;

    public ExitDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
