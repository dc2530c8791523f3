/*
 * Refreshes the member info view of the owning observer's view model each time payment reports
 * back, whether isSuccess is true or false.
 */
package app.user.callbacks;

import com.app.shanjiang.user.member.PaymentCallback;

/**
 * 会员支付回调
 */
public class MemberPaymentCallback implements PaymentCallback {

    public final MemberPayReturnObserver observer;

    public MemberPaymentCallback(MemberPayReturnObserver observer) {
        this.observer = observer;
    }

    @Override
    public void execute(boolean isSuccess) {
        observer.viewModel.updateMemberInfoView();
    }
}
