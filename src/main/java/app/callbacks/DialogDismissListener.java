/*
 * Cancel handler for a history dialog. A click only dismisses the dialog, so no history is
 * deleted.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.main.LookHistoryFragment;

public class DialogDismissListener implements View.OnClickListener {
    public final LookHistoryFragment fragment;
    public final Dialog dialog;

    public DialogDismissListener(LookHistoryFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
