/*
 * Forwards a click on the pay web page's back button to the activity's backMethod, so all back
 * handling stays in the activity.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.PayWebViewActivity;

/**
 * PayWebViewActivity 返回按钮
 */
public class PayWebViewBackClickListener implements View.OnClickListener {

    public final PayWebViewActivity activity;

    public PayWebViewBackClickListener(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backMethod();
    }
}
