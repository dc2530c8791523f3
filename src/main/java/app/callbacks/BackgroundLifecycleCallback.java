package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.util.SharedSetting;

/**
 * Counts the app's started activities (MainApp.mFinalCount). When the app comes back to the
 * foreground from the background, a new use-time period starts (SharedSetting start time).
 */
public class BackgroundLifecycleCallback implements Application.ActivityLifecycleCallbacks {

	public final MainApp app;
	private boolean wentBackground;

	public BackgroundLifecycleCallback(MainApp app) {
		this.app = app;
	}

	@Override
	public void onActivityStarted(Activity activity) {
		if (app.mFinalCount++ == 0 && wentBackground) {
			wentBackground = false;
			SharedSetting.setStartTime(app, System.currentTimeMillis());
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (--app.mFinalCount == 0) {
			wentBackground = true;
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
