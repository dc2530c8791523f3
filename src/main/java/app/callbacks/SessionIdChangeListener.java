package app.callbacks;

import com.analysis.statistics.http.RequestSessionIdChange;
import com.app.shanjiang.main.MainApp;

/**
 * A new statistics session becomes the app's scope, with the time it began.
 */
public class SessionIdChangeListener implements RequestSessionIdChange {

	public final MainApp app;

	public SessionIdChangeListener(MainApp app) {
		this.app = app;
	}

	@Override
	public void onSessionIdChange(String sessionId) {
		app.setScope(sessionId);
		app.setScopeCode(System.currentTimeMillis());
	}
}
