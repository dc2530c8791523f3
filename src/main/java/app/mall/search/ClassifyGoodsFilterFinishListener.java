/*
 * Copies the filter chosen in GoodsFilterDialog onto ClassifyGoodsViewModel and then reloads the
 * goods list.
 */
package app.mall.search;

import com.app.shanjiang.mall.dialog.GoodsFilterDialog;
import com.app.shanjiang.mall.model.GoodsSelectedAttributeBean;
import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;

public class ClassifyGoodsFilterFinishListener implements GoodsFilterDialog.OnFinishClickListener {
    public final ClassifyGoodsViewModel model;
    public ClassifyGoodsFilterFinishListener(ClassifyGoodsViewModel model) {
        this.model = model;
    }
    @Override
    public void onFinishClick(GoodsSelectedAttributeBean goodsSelectedAttributeBean) {
        // A non-null selection sets the attribute type, the attribute value and the price range
        // and marks the bar's attribute as selected. A null selection clears all four fields and
        // that mark, so the next load sees no filter values.
        if (goodsSelectedAttributeBean != null) {
            model.attrType = goodsSelectedAttributeBean.getAttributeType();
            model.attrTypeId = goodsSelectedAttributeBean.getAttributeNameValue();
            model.minimumPrice = goodsSelectedAttributeBean.getMinimumPrice();
            model.highestPrice = goodsSelectedAttributeBean.getHighestPrice();

            model.chooseBarBean.setAttributeSelected(true);
        } else {
            model.chooseBarBean.setAttributeSelected(false);

            model.minimumPrice = null;
            model.highestPrice = null;
            model.attrType = null;
            model.attrTypeId = null;
        }
        // Both branches end here, so the list reloads even when the filter was cleared.
        model.beginRefreshing();
    }
}
