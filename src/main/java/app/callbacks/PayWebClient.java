package app.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.app.shanjiang.main.PayWebViewActivity;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.order.OrderQueryType;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLDecoder;

import org.json.JSONObject;

public class PayWebClient extends WebViewClient {

    public final PayWebViewActivity activity;

    public PayWebClient(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void onPageFinished(WebView webView, String s) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if (s.startsWith("sdjj://paySuccess")) {
            try {
                // The whole address is decoded first, then the fixed prefix is removed, leaving
                // only the JSON text. Bad JSON is caught and the screen stays open.
                String params = URLDecoder.decode(s,"UTF-8").replace("sdjj://paySuccess?params=", "");
                JSONObject jsonObject=new JSONObject(params);
                String  pay_no = jsonObject.getString("payno");
                activity.getPaySuccess(pay_no);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (s.startsWith("sdjj://payFalure")) {
            try {
                String params = URLDecoder.decode(s,"UTF-8");
                params = params.replace("sdjj://payFalure?params=", "");
                JSONObject jsonObject=new JSONObject(params);
                Toast.makeText(activity,jsonObject.getString("desc"),Toast.LENGTH_SHORT).show();
                // A type extra of 0, which is also the default when the extra is absent, sends the
                // user to the waiting-payment orders before finishing.
                if (activity.getIntent().getIntExtra("type",0)==0){
                    UIHelper.toOrderActivity(activity, OrderQueryType.WAITPAY,null);
                }
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (s.startsWith("sdjj://close")){
            activity.finish();
        } else {
            return super.shouldOverrideUrlLoading(webView, s);
        }
        // The page's own sdjj:// addresses are handled here, not loaded.
        return true;
    }
}
