/*
 * Fills a mall goods row's name and price text views as soon as the item variable is set, with no
 * pending rebind.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;

/**
 * Created by DataBinderMapperImpl for item_goods_info: a goods row of a mall list, name and price.
 */
public class ItemGoodsInfoBindingImpl extends ItemGoodsInfoBinding {
    public ItemGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        // The item is used at once, so a null one throws NullPointerException; its price gets a ¥
        // prefix, so 59 shows as ¥59.
        MallGoodsInfoBean item = (MallGoodsInfoBean) variable;
        ((TextView) getRoot().findViewById(R.id.goods_name)).setText(item.name);
        ((TextView) getRoot().findViewById(R.id.goods_price)).setText("¥" + item.price);
        return true;
    }
}
