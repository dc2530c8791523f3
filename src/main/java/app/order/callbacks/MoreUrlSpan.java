/*
 * A clickable text span on the withdrawal screen. A click opens the promotion detail page at the
 * creation result's more-url, with an empty second argument, and the url is read from the result
 * each time the span is clicked.
 */
package app.order.callbacks;

import android.text.style.ClickableSpan;
import android.view.View;

import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.order.model.CreateWithdrawDepositResult;
import com.app.shanjiang.order.viewmodel.WithdrawDepositViewModel;

public class MoreUrlSpan extends ClickableSpan {

    public final WithdrawDepositViewModel viewModel;
    public final CreateWithdrawDepositResult result;

    public MoreUrlSpan(WithdrawDepositViewModel viewModel, CreateWithdrawDepositResult result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void onClick(View widget) {
        PromotionDetailActivity.start(viewModel.mContext,result.getMoreUrl(),"");
    }
}
