/*
 * Inverse binding listener that copies the personal invoice edit box's text into the
 * invoicePersonal field of the bound view model's remarks bean whenever the text changes. The view
 * model, the bean and the field are each checked for null, and if any of them is missing the text
 * is dropped without error.
 */
package app.databinding.remark;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.app.shanjiang.databinding.RemarkViewBindingImpl;
import com.app.shanjiang.goods.viewmodel.RemarkViewModel;
import com.app.shanjiang.model.RemarksBean;

public class RemarksInvoiceListener implements InverseBindingListener {
    public final RemarkViewBindingImpl binding;

    public RemarksInvoiceListener(RemarkViewBindingImpl viewBindingImpl) {
        binding = viewBindingImpl;
    }

    @Override
    public void onChange() {
        // The text is read before the null checks, so it is fetched even when nothing will receive
        // it.
        String invoiceString = TextViewBindingAdapter.getTextString(binding.personalInvoiceEdit);
        RemarkViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            RemarksBean remarksBean = viewModel.getRemarksBean();
            if (remarksBean != null) {
                ObservableField<String> invoice_personalField = remarksBean.getInvoicePersonal();
                if (invoice_personalField != null) {
                    invoice_personalField.set(invoiceString);
                }
            }
        }
    }
}
