/*
 * Builds the history-search binding from a three-slot mapBindings array that holds the root, the
 * complete text view and the keyword header include. All rebinding forwards to that include.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for activity_history_search. Nothing is bound.
 */
public class ActivityHistorySearchBindingImpl extends ActivityHistorySearchBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header include sits in slot 2 and search_complete_tv takes slot 1; the base
        // constructor finds the other views itself, so they take no slot.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"head_history_search"}, new int[] {2},
                new int[] {R.layout.head_history_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_complete_tv, 1);
    }

    public ActivityHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ActivityHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, and the slot indexes here must match the static block.
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (HeadHistorySearchBinding) bindings[2]);
        setContainedBinding(headKeywordLayout);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        headKeywordLayout.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return headKeywordLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setDataViewModel on the base is the only way to attach
        // the data view model.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(headKeywordLayout);
    }
}
