/*
 * Shows the result of loading delivery data in DeliveryActivity. It hides the waiting view, then
 * either shows the failure view or reveals the delivery container and passes the response to
 * updateView.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.DeliveryActivity;
import com.app.shanjiang.model.DeliveryDataResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class DeliveryResponseHandler extends FastJsonHttpResponseHandler<DeliveryDataResponce> {

    public final DeliveryActivity activity;

    public DeliveryResponseHandler(DeliveryActivity activity, Context context, Class clazz) {
        super(context, clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, DeliveryDataResponce responce) {
        // The waiting indicator is hidden on every outcome.
        activity.findViewById(R.id.waiting).setVisibility(View.GONE);
        // A null response and a response with null data both show the failure view and return
        // without calling updateView.
        if (responce == null) {
            activity.findViewById(R.id.loading_failed_view).setVisibility(View.VISIBLE);
            return;
        } else if (responce.getData() == null) {
            activity.findViewById(R.id.loading_failed_view).setVisibility(View.VISIBLE);
            return;
        } else {
            // Only when data is present is the failure view hidden and the container shown, after
            // which updateView fills it.
            activity.findViewById(R.id.loading_failed_view).setVisibility(View.GONE);
            activity.findViewById(R.id.delivery_container).setVisibility(View.VISIBLE);
        }
        activity.updateView(responce);
    }
}
