package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;

/**
 * Created by DataBinderMapperImpl for item_fashion_brand_list: a brand row of the fashion brand
 * list, its name and number of goods.
 */
public class ItemFashionBrandListBindingImpl extends ItemFashionBrandListBinding {
    public ItemFashionBrandListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        FashionBrandItemModel item = (FashionBrandItemModel) variable;
        ((TextView) getRoot()).setText(item.brandName + "  " + item.goodsCount + "件商品");
        return true;
    }
}
