/*
 * Completes a delete-order request. It dismisses the dialog, removes the item from the fragment's
 * list on success, refreshes the adapter and shows the server's message.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class DeleteOrderResponseHandler extends FastJsonHttpResponseHandler<BaseResponce> {

    public final DeleteOrderClickListener parent;

    public DeleteOrderResponseHandler(DeleteOrderClickListener parent, Context context, Class clazz) {
        super(context, clazz);
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseResponce responce) {
        // The dialog is dismissed first, even when the response is null.
        parent.dialog.dismiss();
        if (responce != null) {
            if (responce.success()) {
                // Removes by the index that indexOf finds for the same item object held by the
                // originating listener.
                parent.fragment.mList.remove(parent.fragment.mList.indexOf(parent.item));
                parent.fragment.mAdapter.notifyDataSetChanged();
            }
            // The message is shown whether or not the delete succeeded.
            Toast.makeText(parent.fragment.mAc, responce.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
