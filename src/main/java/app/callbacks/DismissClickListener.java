/*
 * Cancel handler for the delete dialog opened by FavorLongClickListener. A click dismisses the
 * dialog and removes nothing.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final FavorLongClickListener parent;
    public final Dialog dialog;

    public DismissClickListener(FavorLongClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
