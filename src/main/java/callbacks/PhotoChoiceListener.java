package callbacks;

import android.content.DialogInterface;

import com.app.shanjiang.main.MeFragment;

/**
 * The avatar source chooser of the Me page: item 1 takes a photo, the other picks one from the
 * gallery (each after its permissions).
 */
public class PhotoChoiceListener implements DialogInterface.OnClickListener {
    public final MeFragment fragment;

    public PhotoChoiceListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            fragment.cameraTask();
        } else {
            fragment.storageTask();
        }
    }
}
