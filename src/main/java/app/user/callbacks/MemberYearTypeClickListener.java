/*
 * Item click handler for a membership type option. A null item is ignored. Otherwise the item
 * becomes the view model's selected member type and its SVIP return tip is shown. The clicked view
 * then gets the red rounded border, and updateMemberTypeView is called with that view.
 */
package app.user.callbacks;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.user.model.MemberYearTypeBean;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class MemberYearTypeClickListener implements OnViewItemClickListener<MemberYearTypeBean> {

    public final MemberCenterViewModel viewModel;

    public MemberYearTypeClickListener(MemberCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemViewClick(View view, MemberYearTypeBean data) {
        if (data == null) {
            return;
        }

        viewModel.selectMemberType = data;
        viewModel.binding.tvReturnPay.setText(data.getSvipReturnTipsText());
        view.setBackgroundResource(R.drawable.rect_round_red_border);
        viewModel.updateMemberTypeView(view);
    }

}
