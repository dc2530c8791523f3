/*
 * Request listener that passes each completed response to the activity's parseJson, together with
 * the pull-to-refresh view and refresh flag captured at construction. Start and progress events
 * are ignored.
 */
package app.callbacks;

import com.app.shanjiang.main.SelectSingleActivity;
import com.app.shanjiang.view.PullToRefreshView;
import com.loopj.android.http.tools.RequestListener;

import org.json.JSONObject;

public class ParseJsonListener implements RequestListener {

    public final SelectSingleActivity activity;
    public final PullToRefreshView view;
    public final boolean refresh;

    public ParseJsonListener(SelectSingleActivity activity, PullToRefreshView view, boolean refresh) {
        this.activity = activity;
        this.view = view;
        this.refresh = refresh;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int i, int i1, int i2) {

    }

    @Override
    public void onCompleted(int i, JSONObject jsonObject, String s, int i1) {
        // Any exception thrown while parsing is printed and dropped, so a bad response ends here
        // without reaching the request library.
        try {
            activity.parseJson(view, jsonObject, refresh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
