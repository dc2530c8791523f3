/*
 * Dialog button listener for ShowLikeFragment that only closes the dialog; the stored fragment is
 * not read.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.main.ShowLikeFragment;

public class ShowLikeDismissListener implements View.OnClickListener {

    public final ShowLikeFragment fragment;
    public final Dialog dialog;

    public ShowLikeDismissListener(ShowLikeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        dialog.dismiss();
    }
}
