/*
 * Response handler for MyLikeBrandActivity's liked-brands request. A successful LikeBrandData goes
 * to updataView, and a null or unsuccessful reply shows the layout_no view. A tap on the failure
 * view reloads.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.main.MyLikeBrandActivity;
import com.app.shanjiang.model.LikeBrandData;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class LikeBrandResponseHandler extends FastJsonHttpResponseHandler<LikeBrandData> {

    public final MyLikeBrandActivity activity;

    public LikeBrandResponseHandler(MyLikeBrandActivity activity, Context context, Class<LikeBrandData> clazz, View view) {
        super(context, clazz, view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, LikeBrandData response) {
        if (response == null || !response.success()) {
            activity.layout_no.setVisibility(View.VISIBLE);
        } else {
            activity.updataView(response);
        }
    }

    @Override
    public void onFailureClick() {
        // Retries by calling loadData with false; what the flag selects is decided inside the
        // activity.
        activity.loadData(false);
    }
}
