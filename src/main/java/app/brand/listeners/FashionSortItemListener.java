/*
 * Handles a tap on a fashion brand sort option. A tap on the option already in use is ignored.
 * Otherwise the position is stored, the title bar action text shows the view model's short title
 * for the option, and the list refreshes.
 */
package app.brand.listeners;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;
import com.app.shanjiang.model.CommonFilterModel;
import com.app.shanjiang.view.CommonPopSortWindow;

public class FashionSortItemListener implements CommonPopSortWindow.OnPopItemListener<CommonFilterModel<String>> {
    public final FashionBrandListViewModel viewModel;

    public FashionSortItemListener(FashionBrandListViewModel viewModel) {
        this.viewModel =viewModel;
    }

    @Override
    public void onItemClick(int position, CommonFilterModel<String> commonFilterModel) {
        // The early return avoids a reload. For example, mSortType 1 with position 1 leaves both
        // the text and the list as they are.
        if (viewModel.mSortType == position) {
            return;
        }
        // The position is stored before beginRefreshing so that the reload request uses the new
        // sort.
        viewModel.mSortType = position;
        viewModel.mFashionBrandListBinding.titleBarInclude.textAction.setText(viewModel.getShortSortTitle(commonFilterModel.getData()));
        // Sets drawable R.drawable.sort_arrow on the right only and clears the left, top and bottom
        // drawables.
        viewModel.mFashionBrandListBinding.titleBarInclude.textAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_arrow, 0);
        viewModel.mFashionBrandListBinding.swipeRefreshLayout.beginRefreshing();
    }
}
