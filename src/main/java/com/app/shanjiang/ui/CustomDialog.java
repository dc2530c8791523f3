package com.app.shanjiang.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * The app's dialog: built with one of the app's dialog styles and given its content with
 * setContentView, or made by createDialog as the "please wait" dialog with a spinner and a
 * message.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** A progress dialog: a spinner and the text set with setMessage; it stays until dismissed. */
    public static CustomDialog createDialog(Context context) {
        CustomDialog dialog = new CustomDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.custom_progress_dialog);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** Sets the message of a progress dialog made by createDialog. */
    public void setMessage(String message) {
        TextView messageView = (TextView) findViewById(R.id.progress_message);
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
