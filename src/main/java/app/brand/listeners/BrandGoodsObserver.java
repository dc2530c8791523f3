/*
 * Receives the brand goods response for one request, which is either a refresh or a load of the
 * next page, as fixed at construction. On success it first updates the action button, follow state
 * and header image. It then hands the page to BrandGoodsLoadRunnable on the UI thread. An error
 * stops the spinner that matches the request type.
 */
package app.brand.listeners;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.ui.ThreadUtil;

public class BrandGoodsObserver extends CommonObserver<MallGoodsListBean> {
    public final BrandGoodsListViewModel viewModel;
    public final boolean isRefresh;

    public BrandGoodsObserver(BrandGoodsListViewModel model, Context activity, boolean isRefresh) {
        super(activity);
        this.viewModel = model;
        this.isRefresh = isRefresh;

    }

    @Override
    public void onSuccess(MallGoodsListBean bean) {
        viewModel.mBinding.titleBarInclude.btnAction.setVisibility(View.VISIBLE);
        viewModel.isLike = bean.isFollow();
        viewModel.mheardImageUrl.set(bean.getHeardImageUrl());
        viewModel.updataLikeStatus();
        ThreadUtil.runInUIThread(new BrandGoodsLoadRunnable(this, bean));
    }

    @Override
    public void onError(String status) {
        super.onError(status);
        // A failed refresh empties the list, while a failed load of the next page keeps the pages
        // already shown.
        if (isRefresh) {
            viewModel.items.clear();
            viewModel.mBinding.swipeRefreshLayout.endRefreshing();
        } else {
            viewModel.mBinding.swipeRefreshLayout.endLoadingMore();
        }
    }

}
