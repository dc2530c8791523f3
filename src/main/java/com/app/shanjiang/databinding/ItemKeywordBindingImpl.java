/*
 * Shows a keyword suggestion's name in the layout's root, which must be a TextView, setting the
 * text directly inside setVariable rather than through a deferred rebind.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.mall.model.KeywordBean;

/**
 * Created by DataBinderMapperImpl for item_keyword: a keyword suggestion.
 */
public class ItemKeywordBindingImpl extends ItemKeywordBinding {
    public ItemKeywordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            // Returning false tells the caller this binding has no variable with that id.
            return false;
        }
        ((TextView) getRoot()).setText(((KeywordBean) variable).getName());
        return true;
    }
}
