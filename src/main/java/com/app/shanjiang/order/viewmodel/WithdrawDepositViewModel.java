/*
 * Backs the pay-success page. requestPayResult sends the pay result to PayResultObserver along
 * with this model, and requestWithdrawDepositData sends the created cash-back to
 * CreateWithdrawObserver. bindWithdrawFirstView fills the page from that reply, starts the
 * countdown and only then loads the cash-back detail. The activity field is the same context cast
 * to OtherPaySuccessActivity, so this model works only on that page.
 */
package com.app.shanjiang.order.viewmodel;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.analysis.statistics.aop.annotation.ClickTrace;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityWithdrawDepositBinding;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OtherPaySuccessActivity;
import com.app.shanjiang.model.PayResultResponce;
import com.app.shanjiang.order.model.CreateWithdrawDepositResult;
import com.app.shanjiang.order.model.WithdrawDepositDetailModel;
import com.app.shanjiang.util.ShareUtil;
import com.app.shanjiang.view.dialog.CommonPopDialog;
import com.app.shanjiang.viewmodel.BaseViewModel;

import app.callbacks.PaySuccessTimeCallback;
import app.order.callbacks.CreateWithdrawObserver;
import app.order.callbacks.GoHomeButtonListener;
import app.order.callbacks.MoreUrlSpan;
import app.order.callbacks.PayResultObserver;
import app.order.callbacks.WithdrawDetailLinkSpan;

/**
 * The pay-success page's model: the order's pay result (m=order&a=payResult), its cash-back
 * (m=boost&a=createBoost) with the share to friends, and the cash-back detail (m=boost&a=boostTip).
 */
public class WithdrawDepositViewModel extends BaseViewModel<ActivityWithdrawDepositBinding> {
    public final ActivityWithdrawDepositBinding binding;
    public final OtherPaySuccessActivity activity;
    public final String orderNo;
    public CreateWithdrawDepositResult mCreateWithdrawModel;

    public WithdrawDepositViewModel(ActivityWithdrawDepositBinding binding, String orderNo) {
        super(binding);
        this.binding = binding;
        // mContext, set by the base class, must be an OtherPaySuccessActivity, or this cast
        // throws.
        this.activity = (OtherPaySuccessActivity) mContext;
        this.orderNo = orderNo;
    }

    public void requestPayResult() {
        RxHttpUtils.createApi(ApiService.class).getPayResult(orderNo)
                .compose(Transformer.<PayResultResponce.PayResultData>switchSchedulers())
                .subscribe(new PayResultObserver(this, mContext));
    }

    public FragmentManager getFragmentManager() {
        // This also requires mContext to be a FragmentActivity.
        return ((FragmentActivity) mContext).getSupportFragmentManager();
    }

    @ClickTrace
    public void aspectOnClick(View v, Object object) {
    }

    /** The order is paid: the app knows it, and the page says so. */
    public void paySuccessDialogRequest() {
        // The flag is kept on the app instance, so it outlives this page.
        MainApp.getAppInstance().paySuccess = true;
        ((TextView) activity.findViewById(R.id.tv_pay_state)).setText("支付成功");
    }

    public void showSureCloseDialog(PayResultResponce.PayResultData data) {
        new CommonPopDialog(mContext, "确定放弃返现吗？", new GoHomeButtonListener(this)).show();
    }

    /** The order's cash-back so far, with the link to its detail page. */
    public void requestWithdrawDeposit() {
        RxHttpUtils.createApi(ApiService.class).getWithdrawDepositDetail(orderNo)
                .compose(Transformer.<WithdrawDepositDetailModel>switchSchedulers())
                .subscribe(new CommonObserver<WithdrawDepositDetailModel>(mContext) {
                    @Override
                    public void onSuccess(WithdrawDepositDetailModel model) {
                        // A reply without success leaves the detail line unchanged.
                        if (model.success()) {
                            // The appended label is four characters long, so it alone becomes the
                            // link. For example, content of 10 characters plus the space and the
                            // label makes 15 characters, with the span covering 11 to 15.
                            link(binding.withdrawDepositDetail, model.content + " 查看明细", new WithdrawDetailLinkSpan(WithdrawDepositViewModel.this, model));
                        }
                    }
                });
    }

    public void requestWithdrawDepositData(String orderId) {
        // The order id comes in as a parameter here and is not taken from orderNo.
        RxHttpUtils.createApi(ApiService.class).createWithdrawDeposit(orderId)
                .compose(Transformer.<CreateWithdrawDepositResult>switchSchedulers())
                .subscribe(new CreateWithdrawObserver(this, mContext));
    }

    /** The first withdraw view: the amount, its rules, the share to friends and their time left. */
    public void bindWithdrawFirstView(final CreateWithdrawDepositResult result) {
        // The trailing rules label becomes the link to the rules page, through MoreUrlSpan.
        link((TextView) activity.findViewById(R.id.tv_withdraw), "好友助力可提现 ¥" + result.amount + " 更多规则", new MoreUrlSpan(this, result));
        View share = activity.findViewById(R.id.btn_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareInfo must not be null. A null or empty getWxMiniPath shares the web form;
                // any path uses shareWithdrawDeposit, which also gets the context.
                if (TextUtils.isEmpty(result.shareInfo.getWxMiniPath())) {
                    ShareUtil.shareWebWithdrawDeposit(result.shareInfo);
                } else {
                    ShareUtil.shareWithdrawDeposit(result.shareInfo, mContext);
                }
            }
        });
        // Counts down leftTime seconds in the activity's timeTV, with PaySuccessTimeCallback bound
        // to that activity.
        MainApp.getAppInstance().refreshLimitedPayTime(result.leftTime, activity.timeTV, new PaySuccessTimeCallback(activity));
        // The detail is requested only after the first view is bound, so its line follows the
        // create reply.
        requestWithdrawDeposit();
    }

    /** The text, its last four characters shown as a link; a tap on the text follows it. */
    private static void link(TextView view, String text, final ClickableSpan span) {
        // text must be at least four characters long; shorter text gives setSpan a negative start
        // and it throws.
        SpannableString s = new SpannableString(text);
        s.setSpan(span, text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(s);
        // A ClickableSpan does not react to taps in a TextView without a movement method. A tap
        // anywhere on the view therefore runs the span directly.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                span.onClick(v);
            }
        });
    }
}
