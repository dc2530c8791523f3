/*
 * Handler for the release-single request; the FastJson base class parses the reply into
 * ReleaseSingleResponce, and a non-null successful reply is passed to the activity's showData.
 */
package app.callbacks;

import android.content.Context;

import com.app.shanjiang.main.ReleaseSingleActivity2;
import com.app.shanjiang.model.ReleaseSingleResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class ReleaseSingleResponseHandler extends FastJsonHttpResponseHandler<ReleaseSingleResponce> {
	public final ReleaseSingleActivity2 activity;

	public ReleaseSingleResponseHandler(ReleaseSingleActivity2 activity, Context context, Class<ReleaseSingleResponce> clazz) {
		super(context, clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, ReleaseSingleResponce response) {
		// Failed or null replies skip showData, so the screen keeps whatever it showed before.
		if (response != null && response.success()) {
			activity.showData(response);
		}
	}
}
