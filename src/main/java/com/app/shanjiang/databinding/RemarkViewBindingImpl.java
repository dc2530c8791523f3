/*
 * Keeps two edit texts and the view model's RemarksBean in step. Setting the view model,
 * invalidating, or a change in either observed ObservableField sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears the flags under the lock, reads both fields
 * again, re-registers them as local fields 0 and 1 and writes their values into the views. Text
 * watchers are attached only on the pass that follows invalidateAll, which the constructor calls.
 */
package com.app.shanjiang.databinding;

import app.databinding.remark.RemarksInvoiceListener;
import app.databinding.remark.RemarksNoteListener;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.goods.viewmodel.RemarkViewModel;
import com.app.shanjiang.model.RemarksBean;

/**
 * Created by DataBinderMapperImpl for remark_view. Both fields are two-way: the bean's remarks and
 * invoice_personal ObservableFields fill the edit texts, and typing is copied back by
 * RemarksNoteListener and RemarksInvoiceListener.
 */
public class RemarkViewBindingImpl extends RemarkViewBinding {
    /** Dirty bits: the remarks field, the invoice field, the view model, and the first binding. */
    private static final long DIRTY_REMARKS = 0x1L;
    private static final long DIRTY_INVOICE = 0x2L;
    private static final long DIRTY_VIEW_MODEL = 0x4L;
    /**
     * invalidateAll sets this bit alone. executeBindings tests it to attach the text watchers, so
     * they are set once per full invalidation instead of on every pass.
     */
    private static final long DIRTY_ALL = 0x8L;

    public RemarkViewModel mViewModel;
    public InverseBindingListener noteEditTextandroidTextAttrChanged = new RemarksNoteListener(this);
    public InverseBindingListener personalInvoiceEditandroidTextAttrChanged = new RemarksInvoiceListener(this);

    private long mDirtyFlags;

    public RemarkViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2,
                (EditText) root.findViewById(R.id.note_edit_text),
                (EditText) root.findViewById(R.id.personal_invoice_edit));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(RemarkViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= DIRTY_VIEW_MODEL;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = DIRTY_ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((RemarkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes, which an ObservableField reports as BR._all, mark the binding
        // dirty; any other id returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Local field 0 is the remarks field and 1 is the invoice field, matching the
            // updateRegistration calls in executeBindings.
            mDirtyFlags |= localFieldId == 0 ? DIRTY_REMARKS : DIRTY_INVOICE;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a change that lands during the pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemarkViewModel viewModel = mViewModel;
        // A null view model or bean makes both fields null, which unregisters them and clears both
        // texts.
        RemarksBean remarksBean = viewModel == null ? null : viewModel.getRemarksBean();
        ObservableField<String> remarks = remarksBean == null ? null : remarksBean.getRemarks();
        ObservableField<String> invoicePersonal = remarksBean == null ? null : remarksBean.getInvoicePersonal();
        updateRegistration(0, remarks);
        updateRegistration(1, invoicePersonal);
        // setText leaves the text alone when it already matches, so an echo of typing keeps the
        // cursor where it is.
        TextViewBindingAdapter.setText(noteEditText, remarks == null ? null : remarks.get());
        TextViewBindingAdapter.setText(personalInvoiceEdit, invoicePersonal == null ? null : invoicePersonal.get());
        if ((dirtyFlags & DIRTY_ALL) != 0) {
            TextViewBindingAdapter.setTextWatcher(noteEditText, null, null, null, noteEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(personalInvoiceEdit, null, null, null, personalInvoiceEditandroidTextAttrChanged);
        }
    }
}
