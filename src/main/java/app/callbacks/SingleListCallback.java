package app.callbacks;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.main.MainApp;
import com.loopj.android.http.tools.RequestListener;

import org.json.JSONObject;

/**
 * The signed-in user's bask list (m=bask_order&a=goods): the reply and its counts ("totals" posts,
 * "availableCount" goods still to review) are kept on the app for the pages that show them; the
 * caller's views are not touched here.
 */
public class SingleListCallback implements RequestListener {

	public final MainApp app;

	public SingleListCallback(MainApp app, RelativeLayout payWayLayout, TextView addCartOfPriceTV) {
		this.app = app;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onProgress(int progress, int total, int id) {
	}

	@Override
	public void onCompleted(int status, JSONObject json, String content, int id) {
		if (json == null || !"1".equals(json.optString("result"))) {
			return;
		}
		app.setShowJSONObjectTmp(json);
		app.setSingleCount(json.optInt("totals"));
		app.setAvailableCount(json.optInt("availableCount"));
	}
}
