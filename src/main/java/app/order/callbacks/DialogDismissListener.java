/*
 * Closes the dialog it was built with when the bound view is clicked; the click never uses the
 * view model it holds.
 */
package app.order.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;

public class DialogDismissListener implements View.OnClickListener {

    public final BaskSingleFragmentViewModel viewModel;
    public final Dialog dialog;

    public DialogDismissListener(BaskSingleFragmentViewModel viewModel, Dialog dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
