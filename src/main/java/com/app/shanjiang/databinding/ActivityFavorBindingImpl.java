/*
 * Builds the likes page binding from a three-slot mapBindings array. Only the included title bar
 * has bindings, so invalidation, pending checks and execution all forward to it.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Created by DataBinderMapperImpl for activity_favor. Nothing is bound.
 */
public class ActivityFavorBindingImpl extends ActivityFavorBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the title bar include and slot 2 the tab layout found by id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1},
                new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favor_tab_layout, 2);
    }

    public ActivityFavorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ActivityFavorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields. The casts follow the slot numbers above, so changing an index in the
        // static block means changing it here too.
        super(bindingComponent, root, 0, (TitleBarBinding) bindings[1],
                (SegmentTabLayout) bindings[2]);
        setContainedBinding(titleBarLayout);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        titleBarLayout.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return titleBarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(titleBarLayout);
    }
}
