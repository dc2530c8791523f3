/*
 * Receives the fashion brand list reply for either a refresh or a load of the next page, as chosen
 * at construction. On success it posts the whole model, even a null one, to
 * FashionBrandListRunnable on the UI thread, and that runnable reads isRefresh and viewModel back
 * from this handler. On failure it runs the base handling and then stops the spinner that matches
 * the request type.
 */
package app.brand.listeners;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.fashionshop.model.FashionBrandListModel;
import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.ui.ThreadUtil;

import org.apache.http.Header;

public class FashionBrandResponseHandler extends FastJsonHttpResponseHandler<FashionBrandListModel> {
    public final FashionBrandListViewModel viewModel;
    public final boolean isRefresh;

    public FashionBrandResponseHandler(FashionBrandListViewModel viewModel, Context context, Class clazz, View loadingView, boolean isRefresh) {
        super(context, clazz, loadingView);
        this.viewModel = viewModel;
        this.isRefresh=isRefresh;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, FashionBrandListModel response) {
        ThreadUtil.runInUIThread(new FashionBrandListRunnable(this, response));
    }


    /**
     * 异常处理
     */

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // A failed refresh empties the list, while a failed load of the next page keeps the items
        // already shown.
        if (isRefresh) {
            viewModel.items.clear();
            viewModel.mFashionBrandListBinding.swipeRefreshLayout.endRefreshing();
        } else {
            viewModel.mFashionBrandListBinding.swipeRefreshLayout.endLoadingMore();
        }
    }



}
