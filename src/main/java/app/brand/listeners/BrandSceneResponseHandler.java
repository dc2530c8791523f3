/*
 * Passes a successful brand scene reply to the scene view model's showData. A null or unsuccessful
 * reply changes nothing, and failures are left to the base handler's own onFailure.
 */
package app.brand.listeners;

import android.content.Context;

import com.app.shanjiang.fashionshop.model.BrandSceneModel;
import com.app.shanjiang.fashionshop.viewmodel.BrandSceneViewModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class BrandSceneResponseHandler extends FastJsonHttpResponseHandler<BrandSceneModel> {
    public final BrandSceneViewModel viewModel;

    public BrandSceneResponseHandler(BrandSceneViewModel viewModel, Context context, Class clazz) {
        super(context,clazz);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BrandSceneModel response) {
        if (null != response && response.success()) {
            viewModel.showData(response);
        }
    }

}
