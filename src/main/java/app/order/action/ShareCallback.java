/*
 * Ties a share dialog to CommRequest's shared progress dialog: onResult opens it for the activity,
 * shareState closes it whatever the state value, and closeDialog does nothing.
 */
package app.order.action;

import android.app.Activity;

import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.tool.CommRequest;

public final class ShareCallback implements ShareDialog.ShareDialogCallBack {

    public final Activity activity;

    public ShareCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void shareState(int shareState) {
        CommRequest.dismissDialog();
    }

    @Override
    public void closeDialog() {

    }

    @Override
    public void onResult(int type) {
        CommRequest.initDialog(activity);
    }
}
