/*
 * Click listener that dismisses the given dialog whenever the attached view is clicked, whichever
 * view fires it.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {

    public final Object activity;
    public final Dialog dialog;

    public DismissDialogListener(Object activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
