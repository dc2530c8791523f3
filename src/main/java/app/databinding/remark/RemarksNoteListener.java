/*
 * Inverse binding listener that writes the note edit box's text into the remarks field of the
 * bound view model's remarks bean whenever the text changes. A null view model, bean or field ends
 * the chain quietly, and the edit is not stored.
 */
package app.databinding.remark;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.app.shanjiang.databinding.RemarkViewBindingImpl;
import com.app.shanjiang.goods.viewmodel.RemarkViewModel;
import com.app.shanjiang.model.RemarksBean;

public class RemarksNoteListener implements InverseBindingListener {
    public final RemarkViewBindingImpl binding;

    public RemarksNoteListener(RemarkViewBindingImpl viewBindingImpl) {
        binding = viewBindingImpl;
    }

    @Override
    public void onChange() {
        String noteString = TextViewBindingAdapter.getTextString(binding.noteEditText);
        RemarkViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            RemarksBean remarksBean = viewModel.getRemarksBean();
            if (remarksBean != null) {
                ObservableField<String> remarks = remarksBean.getRemarks();
                if (remarks != null) {
                    // The field receives the full current text and replaces any earlier value.
                    remarks.set(noteString);
                }
            }
        }
    }
}
