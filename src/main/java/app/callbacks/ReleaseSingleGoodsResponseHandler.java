/*
 * FastJsonHttpResponseHandler parses the release-single reply into a ShowOrderModel. A successful
 * model is passed to ReleaseSingleActivity.showData for display.
 */
package app.callbacks;

import android.content.Context;

import com.app.shanjiang.main.ReleaseSingleActivity;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.order.model.ShowOrderModel;

import org.apache.http.Header;

/**
 * ReleaseSingleActivity 数据回调。
 */
public class ReleaseSingleGoodsResponseHandler extends FastJsonHttpResponseHandler<ShowOrderModel> {

    public final ReleaseSingleActivity activity;

    public ReleaseSingleGoodsResponseHandler(ReleaseSingleActivity activity, Context context, Class<ShowOrderModel> dataClass) {
        // Unlike CheckUserExistCallback, this handler gives its parent no dialog, only the context
        // and the model class that each reply is parsed into.
        super(context, dataClass);
        this.activity = activity;
    }

    /**
     * Only a non-null, successful model reaches showData. Anything else is dropped without
     * feedback.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, ShowOrderModel model) {
        if (model != null && model.success()) {
            activity.showData(model);
        }
    }
}
