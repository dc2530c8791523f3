/*
 * Drives one load of SelectSingleActivity's list. onStart shows the loading layout. onCompleted
 * hides it and hands the JSON reply, the pull-to-refresh view and the refresh flag to parseJson.
 * Progress events are ignored.
 */
package app.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import com.app.shanjiang.main.SelectSingleActivity;
import com.app.shanjiang.view.PullToRefreshView;
import com.loopj.android.http.tools.RequestListener;

import org.json.JSONObject;

/**
 * The first load of SelectSingleActivity: the loading layout shows while it runs, then the reply
 * goes to parseJson.
 */
public class InitialLoadCallback implements RequestListener {
    public final SelectSingleActivity activity;
    public final RelativeLayout loading;
    public final PullToRefreshView view;
    public final boolean refresh;

    public InitialLoadCallback(SelectSingleActivity activity, RelativeLayout loading, PullToRefreshView view, boolean refresh) {
        this.activity = activity;
        this.loading = loading;
        this.view = view;
        this.refresh = refresh;
    }

    @Override
    public void onStart() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(int i, int i1, int i2) {
    }

    @Override
    public void onCompleted(int i, JSONObject jsonObject, String s, int i1) {
        // The layout is hidden before parsing starts, so it goes away even when parseJson throws.
        loading.setVisibility(View.GONE);
        // Any exception from parsing is printed and swallowed here. The request's code and failure
        // message are not looked at, and nothing else tells the user.
        try {
            activity.parseJson(view, jsonObject, refresh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
