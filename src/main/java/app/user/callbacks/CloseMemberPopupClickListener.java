/*
 * Click handler that closes the member center view model's popup window by calling closePupwindow;
 * it keeps no state beyond the view model.
 */
package app.user.callbacks;

import android.view.View;

import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class CloseMemberPopupClickListener implements View.OnClickListener {

    public final MemberCenterViewModel viewModel;

    public CloseMemberPopupClickListener(MemberCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.closePupwindow();
    }
}
