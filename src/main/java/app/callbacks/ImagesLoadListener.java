/*
 * Request listener that parses a completed image response into the activity's gsd and imgs and
 * then refreshes the view, ignoring start and progress events.
 */
package app.callbacks;

import com.app.shanjiang.data.ParseJsonData;
import com.app.shanjiang.main.ImagesActivity;
import com.loopj.android.http.tools.RequestListener;

import org.json.JSONObject;

public class ImagesLoadListener implements RequestListener {

    public final ImagesActivity activity;

    public ImagesLoadListener(ImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int i, int i1, int i2) {

    }

    @Override
    public void onCompleted(int i, JSONObject jsonObject, String s, int i1) {
        // A null body leaves everything untouched. A failed parse still overwrites gsd with null
        // but leaves imgs and the view as they were.
        if (null == jsonObject) return;
        activity.gsd = ParseJsonData.parseDataImages(jsonObject);
        if (activity.gsd == null) {
            return;
        }
        activity.imgs = activity.gsd.imgUrl;
        activity.updateView(false);
    }
}
