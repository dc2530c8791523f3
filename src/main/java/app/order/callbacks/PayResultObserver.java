/*
 * Handles a payment result. A reply that is not a success does nothing. A successful one saves a
 * "Send" flag and, when the channel check passes and the data allows reporting, uploads a pay
 * event. It then requests the success dialog from the view model, shows a PaySuccessDialog wired
 * to the save-money and dismiss callbacks, and requests the withdrawal status.
 */
package app.order.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.allen.library.utils.SPUtils;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayResultResponce;
import com.app.shanjiang.order.viewmodel.WithdrawDepositViewModel;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.TeaAgentUtil;
import com.app.shanjiang.view.dialog.PaySuccessDialog;

import java.util.Date;

public class PayResultObserver extends CommonObserver<PayResultResponce.PayResultData> {

    public final WithdrawDepositViewModel viewModel;

    public PayResultObserver(WithdrawDepositViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(PayResultResponce.PayResultData data) {
        if (!data.success()) return;
        SPUtils.put("Send", true);
        if (TeaAgentUtil.isTouTiaoChannel(MainApp.getAppInstance()) && data.isCanReport()) {
            Bundle event = new Bundle();
            event.putString("os", "android");
            // The time is Date.toString text, with day, month, time, zone and year, and not epoch
            // milliseconds.
            event.putString("time", new Date().toString());
            String deviceId = Util.getDeviceId(MainApp.getAppInstance());
            event.putString("imei", deviceId);
            event.putString("orderNo", data.getOrderNo());
            TeaAgentUtil.onEventUpLoad(
                    MainApp.getAppInstance(),
                    "pay",
                    event);
            Log.e("toutiao--", "onSuccess: pay");
        }
        viewModel.paySuccessDialogRequest();
        // Both callbacks get this observer as owner, so they reach the same view model and payment
        // data.
        PaySuccessDialog.create(data,
                viewModel.getFragmentManager())
                .setWithDepositCallBack(new SaveMoneyCallBack(this, data))
                .setDismissClickCallBack(new PayDismissCallBack(this, data)).show();
        //订单支付成功后 提现状态查询
        viewModel.requestWithdrawDeposit();
    }
}
