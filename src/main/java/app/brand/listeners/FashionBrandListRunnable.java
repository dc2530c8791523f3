/*
 * Applies one page of the fashion brand list on the UI thread, reading the refresh flag and the
 * view model from the FashionBrandResponseHandler that received it. A refresh stops the spinner,
 * clears items and footers, and shows the empty layout when the page is null or has no items. A
 * load of the next page only stops the loading-more spinner. For a successful page it stores the
 * next page number, appends the items and sets the footer.
 */
package app.brand.listeners;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.fashionshop.model.FashionBrandListModel;

public class FashionBrandListRunnable implements Runnable {
    public final FashionBrandResponseHandler outer;
    public final FashionBrandListModel model;

    public FashionBrandListRunnable(FashionBrandResponseHandler outer, FashionBrandListModel fashionBrandListModel) {
        this.outer = outer;
        this.model = fashionBrandListModel;
    }

    @Override
    public void run() {
        if (outer.isRefresh) {
            outer.viewModel.mFashionBrandListBinding.swipeRefreshLayout.endRefreshing();
            outer.viewModel.items.clear();
            // Footers are removed on refresh so that a footer added for the previous last page
            // does not remain.
            outer.viewModel.removeFooters();
            if (model != null && model.getItems() != null && !model.getItems().isEmpty()) {
                outer.viewModel.mFashionBrandListBinding.emptyBrandLayout.setVisibility(View.GONE);
            } else {
                outer.viewModel.mFashionBrandListBinding.emptyBrandLayout.setVisibility(View.VISIBLE);
            }
        } else {
            outer.viewModel.mFashionBrandListBinding.swipeRefreshLayout.endLoadingMore();
        }
        // The model can arrive here as null, so it is checked first. A null or failed refresh
        // therefore leaves the list empty.
        if (null != model && model.success()) {

            outer.viewModel.mNextPage = model.getNextPage();
            outer.viewModel.items.addAll(model.getItems());
            // A next page of 0 appends one footer item of view type R.layout.item_empty_brand. Any other value
            // removes the footers.
            if (outer.viewModel.mNextPage == 0) {
                outer.viewModel.addFooter(R.layout.item_empty_brand, new FashionBrandItemModel());
            } else {
                outer.viewModel.removeFooters();
            }
        }
    }
}
