package com.app.shanjiang.model;

import android.databinding.ObservableField;

/**
 * The order note and personal invoice title typed on the order confirmation page.
 */
public class RemarksBean {
    public final ObservableField<String> remarks = new ObservableField<>();
    public final ObservableField<String> invoicePersonal = new ObservableField<>();

    public ObservableField<String> getRemarks() {
        return remarks;
    }

    public ObservableField<String> getInvoicePersonal() {
        return invoicePersonal;
    }
}
