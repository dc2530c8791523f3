/*
 * Click handler for a dialog button on FavorBrandFragment that only dismisses the dialog; the
 * stored fragment is not read by the click.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.main.FavorBrandFragment;

public class FavorBrandDismissListener implements View.OnClickListener {

    public final FavorBrandFragment fragment;
    public final Dialog dialog;

    public FavorBrandDismissListener(FavorBrandFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
