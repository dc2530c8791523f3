/*
 * Click listener that closes the register fragment's recommend-phone dialog; that field must be
 * set before a click arrives, or the call throws a NullPointerException.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.RegisterFragment;

public class DismissPhoneDialogListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public DismissPhoneDialogListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRecommendPhoneDialog.dismiss();
    }

}
