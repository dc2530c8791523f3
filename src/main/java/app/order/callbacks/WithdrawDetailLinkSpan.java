/*
 * A clickable text span on the withdrawal detail. A click opens the promotion detail page at the
 * detail model's link, with an empty second argument, and the link is read from the model each
 * time the span is clicked.
 */
package app.order.callbacks;

import android.text.style.ClickableSpan;
import android.view.View;

import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.order.model.WithdrawDepositDetailModel;
import com.app.shanjiang.order.viewmodel.WithdrawDepositViewModel;

public class WithdrawDetailLinkSpan extends ClickableSpan {

    public final WithdrawDepositViewModel viewModel;
    public final WithdrawDepositDetailModel model;

    public WithdrawDetailLinkSpan(WithdrawDepositViewModel viewModel, WithdrawDepositDetailModel model){
        this.viewModel = viewModel;
        this.model = model;
    }
    @Override
    public void onClick(View widget) {
        PromotionDetailActivity.start(viewModel.mContext, model.getLink(), "");
    }
}
