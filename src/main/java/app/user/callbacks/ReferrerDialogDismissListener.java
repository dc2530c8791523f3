/*
 * Click handler that only closes the view model's referrer phone dialog, without starting the
 * binding that the bind-user listener requests on its own click.
 */
package app.user.callbacks;

import android.view.View;

import com.app.shanjiang.user.viewmodel.BindingUserViewModel;

public class ReferrerDialogDismissListener implements View.OnClickListener {

    public final BindingUserViewModel viewModel;

    public ReferrerDialogDismissListener(BindingUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.mReferrerPhoneDialog.dismiss();
    }
}
