/*
 * Records each activity of the app in MainApp.allActivitys from its creation until its
 * destruction. The other lifecycle events are ignored.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.shanjiang.main.MainApp;

/**
 * Keeps MainApp.allActivitys, the stack of open pages (the chat pages Qiyu opens included), that
 * goHome and clearAllActivity close.
 */
public class QiyuLifecycleCallback implements Application.ActivityLifecycleCallbacks {

	public final MainApp app;

	public QiyuLifecycleCallback(MainApp app) {
		this.app = app;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// The activity is added on create and removed only on destroy, so a page stays in the list
		// while it is stopped or in the background.
		app.allActivitys.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		app.allActivitys.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
