/*
 * Dismisses the view model's referrer phone dialog on each click and does nothing else, so no
 * referrer is added; the dialog is read from the view model at click time.
 */
package callbacks;

import android.view.View;

import com.app.shanjiang.user.viewmodel.ReferrerViewModel;

/**
 * Cancel in the referrer confirmation: closes the dialog.
 */
public class ReferrerDialogCloseListener implements View.OnClickListener {
    public final ReferrerViewModel viewModel;

    public ReferrerDialogCloseListener(ReferrerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.mReferrerPhoneDialog.dismiss();
    }
}
