/*
 * Builds the fashion brand list binding from a four-slot mapBindings array. It has no variables or
 * observed fields of its own, so all rebinding work goes to the included title bar.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for activity_fashion_brand_list. Nothing is bound.
 */
public class ActivityFashionBrandListBindingImpl extends ActivityFashionBrandListBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which holds the title bar include in slot 1; the refresh layout and
        // empty view take slots 2 and 3, which gives four slots.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1},
                new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.empty_brand_layout, 3);
    }

    public ActivityFashionBrandListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ActivityFashionBrandListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TitleBarBinding) bindings[1],
                (BGARefreshLayout) bindings[2], (View) bindings[3]);
        // Registers the title bar as a contained binding, with this binding as its parent.
        setContainedBinding(titleBarInclude);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        titleBarInclude.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return titleBarInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(titleBarInclude);
    }
}
