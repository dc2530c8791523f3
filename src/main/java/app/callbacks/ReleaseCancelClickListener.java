/*
 * Cancel button of ReleaseSingleActivity's upload dialog: closes the dialog and shuts down the
 * HTTP client's connection manager.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.ReleaseSingleActivity;

public class ReleaseCancelClickListener implements View.OnClickListener {

    public final ReleaseSingleActivity activity;

    public ReleaseCancelClickListener(ReleaseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.upDlg.dismiss();
        // Shutting down the connection manager closes the client's open connections.
        activity.httpclient.getConnectionManager().shutdown();

    }
}
