/*
 * Confirms the clear-all choice in a history dialog: it asks the fragment to delete all history,
 * then closes the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.main.LookHistoryFragment;

public class DeleteAllClickListener implements View.OnClickListener {
    public final LookHistoryFragment fragment;
    public final Dialog dialog;

    public DeleteAllClickListener(LookHistoryFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.delAll();
        dialog.dismiss();
    }
}
