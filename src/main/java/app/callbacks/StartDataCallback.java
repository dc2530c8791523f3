package app.callbacks;

import android.content.Context;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * The start-data reply (m=Other&a=start): kept on the app, which also stores its special-picture
 * ratio, then handed to the observer set with setStartDataObservable, if any.
 */
public class StartDataCallback extends FastJsonHttpResponseHandler<StartResponce> {

	public final MainApp app;

	public StartDataCallback(MainApp app, Context context, Class<StartResponce> clazz) {
		super(context, clazz);
		this.app = app;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, StartResponce response) {
		if (response == null || !response.success()) {
			return;
		}
		app.setStartData(response);
		if (app.startDataObservable != null) {
			app.startDataObservable.updateStartData(response);
		}
	}
}
