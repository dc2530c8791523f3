package app.callbacks;

import com.app.shanjiang.main.MainApp;

import app.order.action.RefreshTimeCallback;
import com.app.shanjiang.net.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The server-time reply ({"result":"1","time":seconds}): its time becomes the app's countdown base
 * (MainApp.sTime). A failed reply leaves the base as it was.
 */
public class ServiceTimeResponseHandler extends JsonHttpResponseHandler {

	public final MainApp app;

	public ServiceTimeResponseHandler(MainApp app) {
		this.app = app;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		if ("1".equals(response.optString("result")) && response.has("time")) {
			// The first time that arrives starts the base ticking once a second.
			if (app.getSTime() == 0) {
				app.refreshBargainTime(new RefreshTimeCallback());
			}
			app.setSTime(response.optLong("time"));
		}
	}
}
