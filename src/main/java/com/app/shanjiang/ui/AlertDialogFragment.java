/*
 * A dialog fragment showing a titled notice with the app version in its message and one button
 * that closes it.
 */
package com.app.shanjiang.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The main screen's notice: which app version it is about, with a button that closes it.
 */
public class AlertDialogFragment extends DialogFragment {

    public static AlertDialogFragment newInstance(float version) {
        // The version goes in the arguments rather than a field so it survives the fragment being
        // recreated, because the framework restores arguments.
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putFloat("version", version);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The float prints in Java's default form, so 4.0f reads "V4.0"; a null button listener
        // just closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle("公告")
                .setMessage("欢迎使用 V" + getArguments().getFloat("version"))
                .setPositiveButton("知道了", null)
                .create();
    }
}
