package callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.CenterResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * The user's unpaid orders (m=Users&a=center&type=1): sets the main screen's hasNoPay and shows
 * the red dot on the tab bar while there are some, except on the Me page.
 */
public class CenterInfoCallback extends FastJsonHttpResponseHandler<CenterResponce> {
    public final MainActivity activity;

    public CenterInfoCallback(MainActivity activity, Context context, Class<CenterResponce> clazz) {
        super(context, clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, CenterResponce response) {
        if (response != null && response.success() && response.getData() != null) {
            String nopayCount = response.getData().getNopayCount();
            activity.hasNoPay = nopayCount != null && nopayCount.matches("\\d+") && Integer.parseInt(nopayCount) > 0;
            activity.findViewById(R.id.open_red_time)
                    .setVisibility(activity.hasNoPay && !activity.checkMe ? View.VISIBLE : View.GONE);
        }
    }
}
