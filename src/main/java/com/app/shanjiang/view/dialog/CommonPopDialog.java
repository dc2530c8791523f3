package com.app.shanjiang.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.app.shanjiang.R;

/**
 * The common confirm pop-up: a message with cancel and confirm; confirm closes it and runs the
 * listener (the delete-address and go-home confirmations implement it).
 */
public class CommonPopDialog extends AlertDialog {

    /** A tap on the pop-up's button. */
    public interface OnButtonClickListener {
        void onClick();
    }

    public CommonPopDialog(Context context, String message, final OnButtonClickListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick();
            }
        });
    }
}
