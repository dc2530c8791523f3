/*
 * On click, sends a GET request asking the server to delete the shown order item for the
 * fragment's user. The reply goes to DeleteOrderResponseHandler, which keeps a reference back to
 * this listener.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.data.DataShowOrderItem;
import com.app.shanjiang.main.ShowLikeFragment;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.JsonRequest;

public class DeleteOrderClickListener implements View.OnClickListener {
    public final DataShowOrderItem item;
    public final Dialog dialog;
    public final ShowLikeFragment fragment;

    public DeleteOrderClickListener(ShowLikeFragment fragment, DataShowOrderItem item, Dialog dialog) {
        this.fragment = fragment;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The query string is built by concatenation, with user_id taken from the fragment and
        // bo_id from the item's shId.
        String getUrl = JsonRequest.HOST + "m=bask_order&a=delete&user_id=" + fragment.userId + "&bo_id=" + item.shId;
        JsonRequest.get(fragment.mAc, getUrl, new DeleteOrderResponseHandler(this, fragment.mAc, BaseResponce.class));
    }
}
