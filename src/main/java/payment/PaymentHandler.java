package payment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.app.shanjiang.user.member.MemberPayment;

import java.util.Map;

/**
 * The result of an Alipay payment (SDK_PAY_FLAG, its obj the result map): resultStatus "9000" is
 * paid, "8000" still being confirmed, anything else not paid. The user is told, and the payment's
 * callback (if any) hears whether it was paid.
 */
public class PaymentHandler extends Handler {
    public final MemberPayment payment;

    public PaymentHandler(MemberPayment payment) {
        this.payment = payment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        if (msg.what != payment.SDK_PAY_FLAG) {
            return;
        }
        Map<String, String> result = (Map<String, String>) msg.obj;
        String status = result == null ? null : result.get("resultStatus");
        boolean paid = "9000".equals(status);
        String text = paid ? "支付成功" : "8000".equals(status) ? "支付结果确认中" : "支付失败,请继续支付";
        Toast.makeText(payment.mContext, text, Toast.LENGTH_SHORT).show();
        if (payment.callback != null) {
            payment.callback.execute(paid);
        }
    }
}
