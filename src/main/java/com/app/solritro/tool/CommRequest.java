package com.app.shanjiang.tool;

import android.app.Activity;

import com.app.shanjiang.ui.CustomDialog;

/**
 * Shared pieces of the order requests: the result codes their callbacks receive, and one
 * progress dialog shown while a request (or a share) runs.
 */
public class CommRequest {
    public static final int SUCCESS = 1;
    public static final int FAIL = 0;

    private static CustomDialog dialog;

    public interface RequestCallBack {
        void onResult(int state, String msg);
    }

    /** Shows the progress dialog over the activity, replacing one shown before. */
    public static void initDialog(Activity activity) {
        dismissDialog();
        dialog = CustomDialog.createDialog(activity);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
