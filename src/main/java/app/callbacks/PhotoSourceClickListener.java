/*
 * Dialog choice handler for adding a complaint photo: item 1 starts the camera task, and any other
 * item starts the storage task.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.app.shanjiang.main.FeedbackAngryActivity;
import com.app.shanjiang.main.MainApp;

public class PhotoSourceClickListener implements DialogInterface.OnClickListener {

    public final FeedbackAngryActivity activity;

    public PhotoSourceClickListener(FeedbackAngryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            activity.cameraTask();
        } else {
            activity.storageTask();
        }
        // The photo count stored in MainApp is pathList's size right after the chosen task call
        // returns.
        MainApp.getAppInstance().setPhotoNum(activity.pathList.size());
    }
}
