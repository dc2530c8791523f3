/*
 * A long press on a row of the liked-goods list opens a confirmation dialog built from a custom
 * layout. Its delete button gets a FavorDeleteClickListener bound to the pressed position, and its
 * cancel button gets a DismissClickListener. Both share this dialog, so either one can close it.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.FavorGoodsFragment;
import com.app.shanjiang.ui.CustomDialog;

public class FavorLongClickListener implements AdapterView.OnItemLongClickListener {
    public final FavorGoodsFragment fragment;

    public FavorLongClickListener(FavorGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int location, long id) {
        Dialog dialog = new CustomDialog(fragment.context, R.style.custom_dialog2);
        dialog.setContentView(R.layout.custom_dialog_special);
        ((TextView) dialog.findViewById(R.id.custom_dialog_special_dialog_title)).setText("是否删除此项喜欢的商品？");
        TextView cancel = (TextView) dialog.findViewById(R.id.custom_dialog_special_cancel);
        TextView delete = (TextView) dialog.findViewById(R.id.custom_dialog_special_delete);
        dialog.show();
        // The position captured here is only read when delete is pressed, so it must still index
        // the same row at that time.
        delete.setOnClickListener(new FavorDeleteClickListener(this, location, dialog));
        cancel.setOnClickListener(new DismissClickListener(this, dialog));
        // The long press is consumed, so lifting the finger opens no detail behind the dialog.
        return true;
    }
}
