package callbacks;

import android.view.View;

import com.app.shanjiang.user.viewmodel.ReferrerViewModel;

/**
 * OK in the referrer confirmation: closes the dialog and adds the number as the user's referrer.
 */
public class ReferrerConfirmListener implements View.OnClickListener {
    public final ReferrerViewModel viewModel;
    public final String phone;

    public ReferrerConfirmListener(ReferrerViewModel viewModel, String phone) {
        this.viewModel = viewModel;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        viewModel.mReferrerPhoneDialog.dismiss();
        viewModel.addReferrer(phone);
    }
}
