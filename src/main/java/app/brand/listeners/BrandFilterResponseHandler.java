/*
 * Handles the reply to the brand attribute request. A successful reply stores the attributes on
 * the brand goods view model and then starts the goods load. A brand style id of "0" loads the
 * goods list directly; any other value asks the scene view model held by the binding to load
 * instead.
 */
package app.brand.listeners;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.fashionshop.model.BrandFilterModel;
import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class BrandFilterResponseHandler extends FastJsonHttpResponseHandler<BrandFilterModel> {
    public final BrandGoodsListViewModel viewModel;

    public BrandFilterResponseHandler(BrandGoodsListViewModel viewModel, Context context, Class clazz, View loadingView) {
        super(context, clazz, loadingView);
        this.viewModel = viewModel;

    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, BrandFilterModel response) {
        if (null != response && response.success()) {
            viewModel.attributeDatas = response.getAttributes();
            // The literal comes first in the comparison, so a null mBrandStyleId takes the scene
            // branch instead of throwing.
            if("0".equals(viewModel.mBrandStyleId)) {
                viewModel.loadData(false);
            } else {
                viewModel.mBinding.getSceneViewModel().loadData();
            }
        }
    }




    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
    }

    @Override
    public void onFailureClick() {
        // Tapping the failure view retries the attribute request itself, not the goods load.
        viewModel.loadAttrTypeData();
    }
}
