/*
 * Supplies the label the sort popup shows for each brand goods sort option. The label is the
 * wrapped GoodsSortModel's sort description, while BrandSortItemListener puts the sort name on the
 * bar after a choice.
 */
package app.brand.listeners;

import com.app.shanjiang.fashionshop.model.GoodsSortModel;
import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.model.CommonFilterModel;
import com.app.shanjiang.view.CommonPopSortWindow;

public class BrandSortDataListener implements CommonPopSortWindow.OnShowDataListener<CommonFilterModel<GoodsSortModel>> {
    public final BrandGoodsListViewModel viewModel;

    public BrandSortDataListener(BrandGoodsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public String getShowData(CommonFilterModel<GoodsSortModel> commonFilterModel) {
        return commonFilterModel.getData().getSortDesc();
    }
}
