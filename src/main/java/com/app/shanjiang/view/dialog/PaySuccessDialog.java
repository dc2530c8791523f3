/*
 * Wraps an AlertDialog in a DialogFragment. create stores the pay result and the fragment manager
 * and makes the dialog non-cancelable. The two setters chain callbacks, and show adds the fragment
 * under a fixed tag. onCreateDialog builds the title, the amount message and two buttons from the
 * stored data, each button forwarding to one callback.
 */
package com.app.shanjiang.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.app.shanjiang.model.PayResultResponce;

/**
 * Shown once an order is paid: the amount, with "去提现" (start the order's cash-back) and "关闭"
 * (the callbacks decide what follows).
 */
public class PaySuccessDialog extends DialogFragment {

    public interface DismissCallBack {
        void callBack(PaySuccessDialog dialog);
    }

    public interface SaveMoneyMineAccountCallBack {
        void callBack();
    }

    /**
     * These are filled by create and the setters, not by fragment arguments.
     */
    private PayResultResponce.PayResultData data;
    private FragmentManager manager;
    private SaveMoneyMineAccountCallBack withDepositCallBack;
    private DismissCallBack dismissCallBack;

    public static PaySuccessDialog create(PayResultResponce.PayResultData data, FragmentManager manager) {
        PaySuccessDialog dialog = new PaySuccessDialog();
        dialog.data = data;
        dialog.manager = manager;
        // Not cancelable, so back or a touch outside leaves it open; only its buttons close it.
        dialog.setCancelable(false);
        return dialog;
    }

    public PaySuccessDialog setWithDepositCallBack(SaveMoneyMineAccountCallBack callBack) {
        withDepositCallBack = callBack;
        return this;
    }

    public PaySuccessDialog setDismissClickCallBack(DismissCallBack callBack) {
        dismissCallBack = callBack;
        return this;
    }

    /**
     * Uses the manager given to create. Both callbacks must be set before a button is tapped,
     * since each button calls its callback with no null check.
     */
    public void show() {
        show(manager, "PaySuccessDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle("支付成功")
                .setMessage("实付 ¥" + data.amount + "，邀请好友助力可返现")
                .setPositiveButton("去提现", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        withDepositCallBack.callBack();
                    }
                })
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands over the fragment itself so the callback can act on it.
                        dismissCallBack.callBack(PaySuccessDialog.this);
                    }
                }).create();
    }
}
