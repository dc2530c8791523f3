/*
 * Copies the attribute and price choices from the goods filter dialog into the brand goods view
 * model, then starts a refresh so the next list request uses the new filter. A null selection
 * clears all four filter fields and marks the choose bar as having no attribute selected. A
 * non-null selection marks it selected.
 */
package app.brand.listeners;

import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.mall.dialog.GoodsFilterDialog;
import com.app.shanjiang.mall.model.GoodsSelectedAttributeBean;

public class BrandFilterFinishListener implements GoodsFilterDialog.OnFinishClickListener {
    public final BrandGoodsListViewModel viewModel;

    public BrandFilterFinishListener(BrandGoodsListViewModel viewModel) {
        this.viewModel =viewModel;
    }

    @Override
    public void onFinishClick(GoodsSelectedAttributeBean goodsSelectedAttributeBean) {
        if(null!=goodsSelectedAttributeBean){
            viewModel.mAttrType = goodsSelectedAttributeBean.getAttributeType();
            viewModel.mAttrTypeId = goodsSelectedAttributeBean.getAttributeNameValue();
            viewModel.mMinimumPrice = goodsSelectedAttributeBean.getMinimumPrice();
            viewModel.mHighestPrice = goodsSelectedAttributeBean.getHighestPrice();
            viewModel.chooseBarBean.setAttributeSelected(true);
        }else{
            viewModel.chooseBarBean.setAttributeSelected(false);
            //各种恢复原状
            viewModel.mMinimumPrice = null;
            viewModel.mHighestPrice = null;
            viewModel.mAttrType = null;
            viewModel.mAttrTypeId = null;
        }
        // The refresh runs in both branches, so clearing the filter also reloads the list.
        viewModel.beginRefreshing();
    }
}
