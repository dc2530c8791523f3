/*
 * Holds the two filter-bar views the layout names choose_type and filter_tv, so callers can reach
 * them without looking them up.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.view.ChooseTypeView;

/**
 * Binding of item_brand_goods_filter: a goods list's filter bar, its sort button and 筛选.
 */
public abstract class ItemBrandGoodsFilterBinding extends EmptyBinding {
    /**
     * Set once in the constructor from what the subclass passes in.
     */
    public final ChooseTypeView chooseType;
    public final TextView filterTv;

    protected ItemBrandGoodsFilterBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, ChooseTypeView chooseType, TextView filterTv) {
        super(bindingComponent, root, localFieldCount);
        this.chooseType = chooseType;
        this.filterTv = filterTv;
    }
}
