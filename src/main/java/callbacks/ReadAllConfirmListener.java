/*
 * On confirm, closes the dialog and sends the read-all GET with the tapped view's context. The
 * view model reloads once the server reports success. The customer-service clearing runs at once,
 * not after the reply, and only when isAll is set and the fragment's binding exists.
 */
package callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.viewmodel.MessageCenterViewModel;

import org.apache.http.Header;

/**
 * Confirms "mark all read" in the message centre: the server marks every message read
 * (m=Message&a=readAllMessage) and the counts are reloaded; with isAll the customer-service
 * sessions' unread counts are cleared too.
 */
public class ReadAllConfirmListener implements View.OnClickListener {
    public final MessageCenterViewModel viewModel;
    public final boolean isAll;
    public final Dialog dialog;

    public ReadAllConfirmListener(MessageCenterViewModel viewModel, boolean isAll, Dialog dialog) {
        this.viewModel = viewModel;
        this.isAll = isAll;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the request is sent, so it is gone whatever the reply.
        dialog.dismiss();
        Context context = v.getContext();
        JsonRequest.get(context, JsonRequest.HOST + "m=Message&a=readAllMessage",
                new FastJsonHttpResponseHandler<BaseBean>(context, BaseBean.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
                        // A missing or failed reply leaves the shown counts unchanged, and no
                        // error is displayed here.
                        if (response != null && response.success()) {
                            viewModel.refreshData();
                        }
                    }
                });
        // A null binding skips the clearing rather than failing. With isAll false, only the
        // server-side marking and reload happen.
        if (isAll && viewModel.getFragment().getBinding() != null) {
            viewModel.getFragment().getBinding().getViewModel().clearUnreadMsg();
        }
    }
}
