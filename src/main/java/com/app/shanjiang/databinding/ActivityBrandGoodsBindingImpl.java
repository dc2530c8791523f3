/*
 * Builds the brand goods binding from a seven-slot mapBindings array in which the root holds three
 * included layouts and three plain views are found by id. Rebinding work only forwards to the
 * title bar and empty-list includes; the class has no variables or observed fields of its own.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for activity_brand_goods. Nothing is bound.
 */
public class ActivityBrandGoodsBindingImpl extends ActivityBrandGoodsBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. The includes take slots 1, 5 and 3 in the order title bar, filter,
        // empty list, and the ids below fill slots 2, 4 and 6, which gives seven slots.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"title_bar", "item_brand_goods_filter", "empty_list_view"},
                new int[] {1, 5, 3}, new int[] {R.layout.title_bar, R.layout.item_brand_goods_filter,
                        R.layout.empty_list_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.brand_scene_tv, 6);
    }

    public ActivityBrandGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private ActivityBrandGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, so nothing here is observed. Each cast must match the slot number set
        // in the static block.
        super(bindingComponent, root, 0, (TitleBarBinding) bindings[1],
                (BGARefreshLayout) bindings[2], (EmptyListViewBinding) bindings[3],
                (RecyclerView) bindings[4],
                (ItemBrandGoodsFilterBinding) bindings[5], (TextView) bindings[6]);
        // Registers each include with this binding as its container.
        setContainedBinding(titleBarInclude);
        setContainedBinding(emptyBrandGoodsLayout);
        setContainedBinding(brandGoodsFilterInclude);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        titleBarInclude.invalidateAll();
        emptyBrandGoodsLayout.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return titleBarInclude.hasPendingBindings() || emptyBrandGoodsLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(titleBarInclude);
        executeBindingsOn(emptyBrandGoodsLayout);
    }
}
