/*
 * A DialogFragment whose texts live in its arguments Bundle. newInstance creates the Bundle with
 * the style, the setters add title, message and button label, and onCreateDialog reads them back.
 * Because the values sit in the arguments, they are still there when the system recreates the
 * fragment.
 */
package com.app.shanjiang.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;

/**
 * The prompt to switch the app's notifications on: a hint, a message and a button that opens the
 * app's settings page, where notifications are switched on.
 */
public class JuZanAlert extends DialogFragment {

    /** style is the DialogFragment style (STYLE_NO_FRAME is 2). */
    public static JuZanAlert newInstance(int style) {
        JuZanAlert alert = new JuZanAlert();
        Bundle args = new Bundle();
        args.putInt("style", style);
        alert.setArguments(args);
        return alert;
    }

    /**
     * Call this after newInstance and before the dialog is created. On an instance not made by
     * newInstance, getArguments() is null and the put throws.
     */
    public void setHintContent(String hintContent) {
        getArguments().putString("content", hintContent);
    }

    public void setHintMessage(String hintMessage) {
        getArguments().putString("message", hintMessage);
    }

    public void setButtonName(String buttonName) {
        getArguments().putString("button", buttonName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing theme 0 lets DialogFragment pick its default theme for the given style.
        setStyle(getArguments().getInt("style"), 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("content"))
                .setMessage(args.getString("message"))
                .setPositiveButton(args.getString("button"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system app-details page for this package, addressed by a
                        // "package:" URI built from the activity's package name.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getActivity().getPackageName(), null)));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
