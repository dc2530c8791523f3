/*
 * Supplies the label the fashion brand sort popup shows for each option. The option data is itself
 * the label string and is returned unchanged.
 */
package app.brand.listeners;

import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;
import com.app.shanjiang.model.CommonFilterModel;
import com.app.shanjiang.view.CommonPopSortWindow;

public class FashionSortDataListener implements CommonPopSortWindow.OnShowDataListener<CommonFilterModel<String>> {
    public final FashionBrandListViewModel viewModel;

    public FashionSortDataListener(FashionBrandListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public String getShowData(CommonFilterModel<String> commonFilterModel) {
        return commonFilterModel.getData();
    }
}
