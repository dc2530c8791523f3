/*
 * Finds the two filter-bar views by id when built and hands them to the base class; nothing is
 * ever bound to them afterwards.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.view.ChooseTypeView;

/**
 * Created by DataBinderMapperImpl for item_brand_goods_filter. Nothing is bound.
 */
public class ItemBrandGoodsFilterBindingImpl extends ItemBrandGoodsFilterBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.choose_type, 1);
        sViewsWithIds.put(R.id.filter_tv, 2);
    }

    public ItemBrandGoodsFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 3 covers the root plus slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBrandGoodsFilterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ChooseTypeView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
    }
}
