/*
 * Dismisses the dialog, rather than merely hiding it, on any click, so that dialog must be
 * non-null.
 */
package app.order.action;

import android.app.Dialog;
import android.view.View;

public final class HideDialogClick implements View.OnClickListener {

    public final Dialog dialog;

    public HideDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
