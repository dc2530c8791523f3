/*
 * The base handler parses the impression-tag reply into an ImpressModel. When the result is
 * non-null and successful, it is handed to ReleaseSingleActivity for display; null or unsuccessful
 * results are ignored.
 */
package app.callbacks;

import android.content.Context;

import com.app.shanjiang.main.ReleaseSingleActivity;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.order.model.ImpressModel;

import org.apache.http.Header;

public class ImpressResponseHandler extends FastJsonHttpResponseHandler<ImpressModel> {

    public final ReleaseSingleActivity activity;

    public ImpressResponseHandler(ReleaseSingleActivity activity, Context paramContext, Class<ImpressModel> paramClass) {
        super(paramContext, paramClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headerArrayValue, ImpressModel result) {
        if (result!=null && result.success()){
            activity.showImpressData(result);
        }
    }
}
