package app.brand.listeners;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.fashionshop.model.CompeProductsModel;
import com.app.shanjiang.fashionshop.viewmodel.CompeProductsViewModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class CompeProductsResponseHandler extends FastJsonHttpResponseHandler<CompeProductsModel> {
    public final CompeProductsViewModel viewModel;
    public final boolean isRefresh;

    public CompeProductsResponseHandler(CompeProductsViewModel viewModel, Context context, Class clazz, View loadingView, boolean isRefresh) {
        super(context, clazz, loadingView);
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, CompeProductsModel response) {
        // The refresh and load-more spinners stop and, on refresh, items are cleared before the
        // response is checked, so a null or failed refresh leaves an empty list.
        viewModel.mCompeproductsBinding.swipeRefreshLayout.endRefreshing();
        viewModel.mCompeproductsBinding.swipeRefreshLayout.endLoadingMore();
        if (isRefresh) {
            viewModel.items.clear();
        }
        if (null != response && response.success()) {
            viewModel.showData(response);
            // The loading view is marked complete only after a successful response.
            viewModel.mCompeproductsBinding.loading.loadingCompleted();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // A failed refresh clears the items; a failed load of the next page keeps those loaded.
        if (isRefresh) {
            viewModel.items.clear();
        }
        viewModel.mCompeproductsBinding.swipeRefreshLayout.endRefreshing();
        viewModel.mCompeproductsBinding.swipeRefreshLayout.endLoadingMore();
    }

}
