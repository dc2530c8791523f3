/*
 * Click handler that asks the binding view model to bind the user, passing the stored activity,
 * callback and referrer. It then closes the view model's referrer phone dialog.
 */
package app.user.callbacks;

import android.app.Activity;
import android.view.View;

import com.app.shanjiang.user.viewmodel.BindingUserViewModel;

public class BindUserClickListener implements View.OnClickListener {

    public final BindingUserViewModel viewModel;
    public final Activity activity;
    public final BindingUserViewModel.BindingUserCallback callback;
    public final String referrer;

    /**
     * All four values are stored as final fields and passed unchanged to bindingUser on every
     * click.
     */
    public BindUserClickListener(BindingUserViewModel viewModel, Activity activity, BindingUserViewModel.BindingUserCallback callback, String referrer) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.callback = callback;
        this.referrer = referrer;
    }

    @Override
    public void onClick(View view) {
        // Binding is requested before the dialog is dismissed, in that order, on each click.
        viewModel.bindingUser(activity, callback, referrer);
        viewModel.mReferrerPhoneDialog.dismiss();
    }
}
