package app.callbacks;

import com.app.shanjiang.main.MainApp;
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
			app.setSTime(response.optLong("time"));
		}
	}
}
