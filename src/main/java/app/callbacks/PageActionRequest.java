/*
 * Implements the statistics library's RequestActionPage hook by passing each page action's time
 * and RequestParams unchanged to AsyncHttpClient.actionPage.
 */
package app.callbacks;

import com.analysis.statistics.http.RequestActionPage;
import com.analysis.statistics.http.RequestParams;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.statistics.api.AsyncHttpClient;

public class PageActionRequest implements RequestActionPage {

	public final MainApp app;

	public PageActionRequest(MainApp app) {
		this.app = app;
	}

	@Override
	public void action(long actionTime, RequestParams params) {
		AsyncHttpClient.actionPage(actionTime, params);
	}
}
