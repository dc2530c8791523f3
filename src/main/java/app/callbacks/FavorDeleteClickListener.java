/*
 * Confirms deletion of one liked item. It reads the goods id and user id of the row at position
 * from the fragment's data and asks the fragment to cancel that favourite, then closes the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

public class FavorDeleteClickListener implements View.OnClickListener {
    public final FavorLongClickListener parent;
    public final int position;
    public final Dialog dialog;

    public FavorDeleteClickListener(FavorLongClickListener parent, int position, Dialog dialog) {
        this.parent = parent;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.CancelFavorites(parent.fragment.info.getData().get(position).getGoods_id(), parent.fragment.info.getData().get(position).getUser_id());
        dialog.dismiss();
    }
}
