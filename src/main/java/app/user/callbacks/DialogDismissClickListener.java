/*
 * Click handler that dismisses the dialog it was given and changes nothing else, so closing the
 * dialog leaves the favorite list as it was.
 */
package app.user.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel;

public class DialogDismissClickListener implements View.OnClickListener {

    public final FavoriteGoodsViewModel viewModel;
    public final Dialog dialog;

    public DialogDismissClickListener(FavoriteGoodsViewModel viewModel, Dialog dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
