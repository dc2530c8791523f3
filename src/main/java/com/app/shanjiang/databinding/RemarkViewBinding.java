/*
 * Base type for the remark form binding. It exposes the note and personal invoice edit texts to
 * callers and declares setViewModel, through which the generated subclass receives the
 * RemarkViewModel whose bean it binds both ways.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

import com.app.shanjiang.goods.viewmodel.RemarkViewModel;

/**
 * Binding of remark_view, the order note and personal invoice title fields of order confirmation.
 */
public abstract class RemarkViewBinding extends ViewDataBinding {
    public final EditText noteEditText;
    public final EditText personalInvoiceEdit;

    protected RemarkViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText noteEditText, EditText personalInvoiceEdit) {
        super(bindingComponent, root, localFieldCount);
        this.noteEditText = noteEditText;
        this.personalInvoiceEdit = personalInvoiceEdit;
    }

    public abstract void setViewModel(RemarkViewModel viewModel);
}
