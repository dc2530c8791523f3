package com.app.shanjiang.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.app.shanjiang.user.model.SystemBoostModel;

/**
 * The home page's new-customer boost popup: the offer's title and text, a button that leads to the
 * login (through the callback) and one that closes it.
 */
public class NewClientBootsDialog extends AlertDialog {

    public interface INewClientBootsDialogCallback {
        void onLogin();
    }

    public NewClientBootsDialog(Context context, SystemBoostModel model, final INewClientBootsDialogCallback callback) {
        super(context);
        setTitle(model.title);
        setMessage(model.content);
        setButton(BUTTON_POSITIVE, "登录领取", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onLogin();
            }
        });
        setButton(BUTTON_NEGATIVE, "关闭", (OnClickListener) null);
    }
}
