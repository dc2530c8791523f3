/*
 * Applies one page of brand goods to the screen, and BrandGoodsObserver posts it to the UI thread.
 * On a refresh it stops the refresh spinner, clears the items, sets the title, and shows the empty
 * view only when the page has no goods. On a load of the next page it only stops the loading-more
 * spinner.
 */
package app.brand.listeners;

import android.view.View;

import com.app.shanjiang.mall.model.MallGoodsListBean;

public class BrandGoodsLoadRunnable implements Runnable {
    public final MallGoodsListBean bean;
    public final BrandGoodsObserver outer;

    public BrandGoodsLoadRunnable(BrandGoodsObserver outer, MallGoodsListBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (outer.isRefresh) {
            outer.viewModel.mBinding.swipeRefreshLayout.endRefreshing();
            outer.viewModel.items.clear();
            outer.viewModel.mBinding.titleBarInclude.titleTv.setText(bean.getTitle());
            if (bean.getGoodsList() != null && !bean.getGoodsList().isEmpty()) {
                outer.viewModel.mBinding.emptyBrandGoodsLayout.emptyView.setVisibility(View.GONE);
            } else {
                outer.viewModel.mBinding.emptyBrandGoodsLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            outer.viewModel.mBinding.swipeRefreshLayout.endLoadingMore();
        }
        // Items are appended only for a successful page, so a failed refresh leaves the list
        // empty.
        if (bean.success()) {
            outer.viewModel.mNextPage = bean.getNextPage();
            outer.viewModel.items.addAll(bean.getGoodsList());
        }
    }
}
