/*
 * Connects share dialog events to the OrderActionManager's progress dialog. Closing the share
 * dialog sets the logistics_share_cancel text, a share result dismisses it, and share state
 * changes are ignored.
 */
package app.order.action2;

import com.app.shanjiang.R;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.order.holder.OrderActionManager;

public class ShareDialogCallbackAdapter implements ShareDialog.ShareDialogCallBack {

    public final OrderActionManager manager;

    public ShareDialogCallbackAdapter(OrderActionManager manager) {
        this.manager = manager;
    }

    @Override
    public void closeDialog() {
        // The progress dialog stays open here and only its message changes, until onResult
        // dismisses it.
        manager.getProressDialog().setMessage(manager.activity.getString(R.string.logistics_share_cancel));

    }

    @Override
    public void onResult(int state) {
        // Any share result closes the progress dialog, whatever the state.
        manager.getProressDialog().dismiss();
    }

    @Override
    public void shareState(int state) {

    }
}
