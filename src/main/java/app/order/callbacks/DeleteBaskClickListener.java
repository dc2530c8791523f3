/*
 * Confirms the deletion of one of the user's posted reviews. It closes the confirm dialog, builds
 * a GET url from the app host, the current user id and the post id, and sends the request. The
 * reply goes to a handler that reaches the view model, dialog and post through this listener.
 */
package app.order.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.order.model.BaskModel;
import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;

public class DeleteBaskClickListener implements View.OnClickListener {

    public final BaskSingleFragmentViewModel viewModel;
    public final Dialog dialog;
    public final BaskModel model;

    public DeleteBaskClickListener(BaskSingleFragmentViewModel viewModel, Dialog dialog, BaskModel model) {
        this.viewModel = viewModel;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the request goes out, and the reply handler dismisses it
        // again.
        dialog.dismiss();
        String delUrl = JsonRequest.HOST + "m=bask_order&a=delete&user_id="
                + MainApp.getAppInstance().getUser_id() + "&bo_id="
                + model.getBoId();
        JsonRequest.get(viewModel.mContext, delUrl,
                new DeleteBaskResponseHandler(this, viewModel.mContext, BaseResponce.class));
    }
}
