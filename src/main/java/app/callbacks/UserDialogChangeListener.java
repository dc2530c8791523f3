/*
 * Posts the sex and category ids picked in the dialog, together with the device id, to the server.
 * The reply is then shown as a short toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.UserDialogFragment;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/**
 * Saves the shopping preferences chosen in the preference dialog for this device
 * (m=Users&a=saveUserInfo) and shows the server's answer.
 */
public class UserDialogChangeListener implements UserDialogFragment.OnChangedClickListener {
    public final HomeActivity activity;

    public UserDialogChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String sex, String catIds) {
        RequestParams params = new RequestParams();
        // The preferences are keyed by the device id from Util, not by a signed-in user.
        params.put("imei", Util.getDeviceId(activity));
        params.put("sex", sex);
        params.put("cats", catIds);
        // The reply is parsed into BaseBean. Only onSuccess is overridden, so a failed request
        // shows nothing beyond what the base handler does.
        JsonRequest.post(activity, JsonRequest.HOST + "m=Users&a=saveUserInfo", params,
                new FastJsonHttpResponseHandler<BaseBean>(activity, BaseBean.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
                        // A null reply shows no toast.
                        if (response != null) {
                            // A success shows a fixed confirmation text; otherwise the server's
                            // own message is shown.
                            Toast.makeText(activity, response.success() ? "偏好已保存" : response.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
