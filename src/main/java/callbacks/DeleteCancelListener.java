/*
 * Dismisses the confirmation dialog on a tap and leaves the session list and the view model as
 * they were.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.user.viewmodel.SessionListViewModel;

/**
 * Cancels deleting a customer-service session: only the dialog closes.
 */
public class DeleteCancelListener implements View.OnClickListener {
    public final SessionListViewModel viewModel;
    public final Dialog dialog;

    public DeleteCancelListener(SessionListViewModel viewModel, Dialog dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
