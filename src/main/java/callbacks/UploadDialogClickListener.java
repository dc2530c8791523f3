package callbacks;

import android.view.View;

import com.app.shanjiang.main.ReleaseSingleActivity2;

/**
 * The button of the review-upload dialog while the upload runs: closes the dialog (the upload
 * goes on; its reply still reaches the screen).
 */
public class UploadDialogClickListener implements View.OnClickListener {
    public final ReleaseSingleActivity2 activity;

    public UploadDialogClickListener(ReleaseSingleActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.upDlg.dismiss();
    }
}
