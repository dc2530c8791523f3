/*
 * Handles a tap on a brand goods sort option by storing the chosen position, updating the choose
 * type control and starting a refresh.
 */
package app.brand.listeners;

import com.app.shanjiang.fashionshop.model.GoodsSortModel;
import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.model.CommonFilterModel;
import com.app.shanjiang.view.CommonPopSortWindow;

public class BrandSortItemListener implements CommonPopSortWindow.OnPopItemListener<CommonFilterModel<GoodsSortModel>> {
    public final BrandGoodsListViewModel viewModel;

    public BrandSortItemListener(BrandGoodsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(int position, CommonFilterModel<GoodsSortModel> commonFilterModel) {
        // Tapping the option already in use returns early and starts no refresh. For example,
        // mSortType 2 with position 2 does nothing.
        if (viewModel.mSortType == position) {
            return;
        }
        // The new position is stored before the refresh begins so that the reload uses it. The bar
        // text shows the option's sort name.
        viewModel.mSortType = position;
        viewModel.mBinding.brandGoodsFilterInclude.chooseType.setChecked(true,true);
        viewModel.mBinding.brandGoodsFilterInclude.chooseType.setText(commonFilterModel.getData().getSortName());
        viewModel.mBinding.swipeRefreshLayout.beginRefreshing();
    }

}
