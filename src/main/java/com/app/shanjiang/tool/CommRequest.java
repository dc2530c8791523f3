package com.app.shanjiang.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.order.action.CancelOrderClick;
import app.order.action.DeleteOrderClick;

import com.app.shanjiang.ui.CustomDialog;

/**
 * Shared pieces of the order requests: the result codes their callbacks receive, and one
 * progress dialog shown while a request (or a share) runs; cancelling or deleting an order after
 * the user confirms.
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

    /** Asks first; then cancels the unpaid order, the dialog staying until the reply succeeds. */
    public static void cancelOrder(Activity activity, String orderNo, RequestCallBack callback) {
        AlertDialog dialog = confirm(activity, "确定取消该订单吗？");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new CancelOrderClick(orderNo, activity, dialog, callback));
    }

    /** Asks first; then deletes the order. */
    public static void deleteOrder(Activity activity, String orderNo, RequestCallBack callback) {
        final AlertDialog dialog = confirm(activity, "确定删除该订单吗？");
        final DeleteOrderClick delete = new DeleteOrderClick(orderNo, activity, callback);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delete.onClick(v);
            }
        });
    }

    private static AlertDialog confirm(Activity activity, String message) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton("确定", null).setNegativeButton("取消", null).create();
        dialog.show();
        return dialog;
    }
}
