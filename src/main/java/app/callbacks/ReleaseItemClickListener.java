/*
 * Item handler for ReleaseSingleActivity's picture list that opens the picture dialog only for a
 * tap on the last cell.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.ReleaseSingleActivity;

public class ReleaseItemClickListener implements AdapterView.OnItemClickListener {

    public final ReleaseSingleActivity activity;

    public ReleaseItemClickListener(ReleaseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (activity.bitmapList.size() > 0) {
            // Example: with 3 bitmaps only position 2 reacts, and only while MainApp reports the
            // maximum is not reached; an empty list ignores every tap.
            if (position == activity.bitmapList.size() - 1 && !MainApp.getAppInstance().isMax()) {
                activity.showDialog();
            }
        }
    }
}
