package payment;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.app.shanjiang.user.member.MemberPayment;

import java.util.Map;

/**
 * Runs an Alipay payment of an order string on a worker thread (the pay call blocks) and hands the
 * result map to the payment's handler as SDK_PAY_FLAG.
 */
public class PaymentRunnable implements Runnable {
    public final MemberPayment payment;
    public final String payInfo;

    public PaymentRunnable(MemberPayment payment, String payInfo) {
        this.payment = payment;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        Map<String, String> result = new PayTask((Activity) payment.mContext).payV2(payInfo, true);
        Message msg = new Message();
        msg.what = payment.SDK_PAY_FLAG;
        msg.obj = result;
        payment.mHandler.sendMessage(msg);
    }
}
