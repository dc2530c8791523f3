/*
 * Stand-in for EasyPermissions' AppSettingsDialog (pub.devrel.easypermissions), which no registry
 * serves for the support library: a dialog with the rationale whose positive button opens the
 * app's page in the system settings for a result.
 */
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public final class AppSettingsDialog {

    private final Fragment fragment;
    private final String rationale;
    private final String positiveButton;
    private final String negativeButton;
    private final int requestCode;

    private AppSettingsDialog(Builder builder) {
        fragment = builder.fragment;
        // An unset rationale shows an empty message and there is no title; the library fills in
        // default texts.
        rationale = builder.rationale;
        positiveButton = builder.positiveButton != null
                ? builder.positiveButton : fragment.getString(android.R.string.ok);
        negativeButton = builder.negativeButton != null
                ? builder.negativeButton : fragment.getString(android.R.string.cancel);
        requestCode = builder.requestCode;
    }

    public void show() {
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage(rationale)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", fragment.getActivity().getPackageName(),
                                        null));
                        fragment.startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton(negativeButton, null)
                .show();
    }

    public static final class Builder {
        private final Fragment fragment;
        private String rationale;
        private String positiveButton;
        private String negativeButton;
        /**
         * Left at -1, no result comes back, as Android returns none for a negative request code;
         * the library defaults to a code of its own.
         */
        private int requestCode = -1;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negativeButton = text;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
