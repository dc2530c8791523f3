/*
 * On a tap, dismisses the confirmation dialog and removes the chosen session from both of the view
 * model's lists.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.user.model.SessionListResponce;
import com.app.shanjiang.user.viewmodel.SessionListViewModel;

/**
 * Confirms deleting a customer-service session: the dialog closes and the session's row leaves
 * the list.
 */
public class DeleteConfirmListener implements View.OnClickListener {
    public final SessionListViewModel viewModel;
    public final SessionListResponce session;
    public final Dialog dialog;

    public DeleteConfirmListener(SessionListViewModel viewModel, SessionListResponce session, Dialog dialog) {
        this.viewModel = viewModel;
        this.session = session;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Both lists drop the same object, matched by equals; if it is absent, that list is
        // unchanged. No request is sent from here.
        viewModel.sessionInfoList.remove(session);
        viewModel.items.remove(session);
    }
}
