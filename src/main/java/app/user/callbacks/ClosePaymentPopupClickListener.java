/*
 * Click handler for the payment popup; it calls the same closePupwindow method on the member
 * center view model as the member popup's close handler.
 */
package app.user.callbacks;

import android.view.View;

import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class ClosePaymentPopupClickListener implements View.OnClickListener{

    public final MemberCenterViewModel viewModel;

    public ClosePaymentPopupClickListener(MemberCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.closePupwindow();
    }
}
