/*
 * Implements the statistics library's RequestActionEvent hook by passing every event's
 * RequestParams unchanged to AsyncHttpClient.eventAction.
 */
package app.callbacks;

import com.analysis.statistics.http.RequestActionEvent;
import com.analysis.statistics.http.RequestParams;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.statistics.api.AsyncHttpClient;

public class EventActionRequest implements RequestActionEvent {

	public final MainApp app;

	public EventActionRequest(MainApp app) {
		this.app = app;
	}

	@Override
	public void actionEvent(RequestParams params) {
		AsyncHttpClient.eventAction(params);
	}
}
