/*
 * Shows an update dialog built from a VersionInfo. The remark is rendered as HTML. The positive
 * button opens the download address with a view intent. The negative button stores an ignore flag
 * and the current version string in a settings file that another screen's version check reads.
 */
package com.app.shanjiang.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.app.shanjiang.data.VersionInfo;

/**
 * The "new version" prompt: the version's title and notes, a button opening the download address
 * and a button ignoring this version (no prompt again until a newer one appears).
 */
public class VersionManage {
    /** Settings file and keys HomeActivity's version check reads. */
    public static final String FILE = "com.app.shanjiang.main.user";
    public static final String KEY_IGNORED = "isAttetion";
    public static final String KEY_IGNORED_VERSION = "version";

    /**
     * This activity starts the download intent and writes the settings. The dialog itself is built
     * on the activity passed to showDialogMethod, and the two may differ.
     */
    private final Activity activity;

    public VersionManage(Activity activity) {
        this.activity = activity;
    }

    public void showDialogMethod(final Activity context, final VersionInfo versionInfo) {
        // A finishing activity cannot host a new dialog window, so the prompt is skipped instead
        // of being shown over a closing screen.
        if (context.isFinishing()) {
            return;
        }
        // A null remark becomes an empty string before Html.fromHtml. The title is passed as it
        // is.
        new AlertDialog.Builder(context)
                .setTitle(versionInfo.getTitle())
                .setMessage(Html.fromHtml(versionInfo.getRemark() == null ? "" : versionInfo.getRemark()))
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uri.parse takes the address as given, and ACTION_VIEW lets the system
                        // choose an app for it, such as a browser.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getAddress()));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("忽略此版本", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both values are written in one apply(): the flag 1 and the version from
                        // getNow(). This dialog never reads them back, so the comparison with a
                        // newer version happens wherever these keys are read.
                        activity.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                                .putInt(KEY_IGNORED, 1)
                                .putString(KEY_IGNORED_VERSION, versionInfo.getNow())
                                .apply();
                    }
                })
                .show();
    }
}
