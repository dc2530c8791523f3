/*
 * When the brand goods sort popup closes, this sets the choose type control in the filter bar
 * checked again, with the same two-argument call that BrandSortItemListener makes.
 */
package app.brand.listeners;

import android.widget.PopupWindow;

import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;

public class BrandSortDismissListener implements PopupWindow.OnDismissListener {
    public final BrandGoodsListViewModel viewModel;

    public BrandSortDismissListener(BrandGoodsListViewModel brandGoodsListViewModel) {
        viewModel = brandGoodsListViewModel;
    }

    @Override
    public void onDismiss() {
        viewModel.mBinding.brandGoodsFilterInclude.chooseType.setChecked(true,true);
    }
}
