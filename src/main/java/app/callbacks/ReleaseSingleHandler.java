/*
 * Main-thread handler that turns upload messages into UI changes on ReleaseSingleActivity. Code
 * 200 carries the result. Result 1 switches the dialog to its finished state, clears the pending
 * photo paths, resets the photo count and reloads the list. Any other result shows the server
 * message or a default text and closes the dialog. Codes 102 and 202 show toasts, and 103 syncs
 * the photo count and redraws the picture adapter.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.ReleaseSingleActivity;
import com.app.shanjiang.tool.Util;

public class ReleaseSingleHandler extends Handler {

    public final ReleaseSingleActivity activity;

    public ReleaseSingleHandler(ReleaseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 200:
                System.out.println("msg.getData()==" + msg.getData());

                // Only result 1 counts as success; a missing key reads as 0 through Bundle.getInt
                // and takes the failure branch.
                if (msg.getData().getInt("result") == 1) {

                    activity.upload_status = 1;
                    activity.linearLayout1.setVisibility(View.GONE);
                    activity.textView_msg
                            .setText(activity.getString(R.string.release_alert_msg));
                    activity.textView_btn.setText(activity.getString(R.string.release_button_OK));
                    if (activity.pathBitmapList.size() > 0) {
                        activity.pathBitmapList.clear();
                    }
                    // The count goes back to 0 because the pending paths were just cleared.
                    MainApp.getAppInstance().setPhotoNum(0);
                    MainApp.getAppInstance().getSingleList(0, null, null);
                    // The dialog button is rebound so the next tap runs the finish listener, which
                    // gets this handler.
                    activity.textView_btn.setOnClickListener(new ReleaseFinishClickListener(this));

                } else {
                    // A non-empty server message is preferred over the default failure text.
                    if (!Util.isEmpty(msg.getData().getString("msg"))) {
                        Toast.makeText(activity.context,
                                msg.getData().getString("msg"),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(
                                activity.context,
                                activity.getString(R.string.release_alert_msg2),
                                Toast.LENGTH_SHORT).show();
                    }

                    activity.upDlg.dismiss();
                }
                break;
            case 102:
                Toast.makeText(activity.context, activity.getString(R.string.release_Exception),
                        Toast.LENGTH_SHORT).show();
                break;
            case 202:
                Toast.makeText(activity.context, activity.getString(R.string.release_Cancel),
                        Toast.LENGTH_SHORT).show();
                activity.upDlg.dismiss();
                break;

            case 103:

                // The count comes from pathBitmapList while the adapter is refreshed from
                // pathList.
                MainApp.getAppInstance().setPhotoNum(activity.pathBitmapList.size());
                activity.mAdapter.myNotifyDataSetChanged(activity.pathList);
                break;
        }

        super.handleMessage(msg);
    }
}
