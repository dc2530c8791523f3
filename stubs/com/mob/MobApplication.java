// Stand-in for MobSDK's MobApplication, the Application base class the share SDK asks for. It keeps
// the activity in front, over which the QQ sign-in stand-in shows its dialog.
package com.mob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class MobApplication extends Application {
    private static Activity front;

    /** The resumed activity, or null. */
    public static Activity foreground() {
        return front;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                front = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (front == activity) front = null;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
