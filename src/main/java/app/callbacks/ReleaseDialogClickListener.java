/*
 * Handles the choice in a photo-source dialog. Item 1 runs the camera task and any other item runs
 * the storage task, and then the app's photo count is set from the size of the activity's bitmap
 * list.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.ReleaseSingleActivity;

public class ReleaseDialogClickListener implements DialogInterface.OnClickListener {

    public final ReleaseSingleActivity activity;

    public ReleaseDialogClickListener(ReleaseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            activity.cameraTask();
        } else {
            activity.storageTask();
        }
        // Runs after either branch, reading the list size at that moment.
        MainApp.getAppInstance().setPhotoNum(activity.pathBitmapList.size());
    }
}
