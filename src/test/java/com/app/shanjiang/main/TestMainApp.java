package com.app.shanjiang.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.ui.MyAdGallery;
import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * MainApp for tests and the start command. Robolectric makes a new Application for each test but
 * keeps static state, so Glide's view tag id, which MainApp sets once per process, the main frame's
 * current tab page and the event bus with the earlier tests' subscribers, which a new process
 * starts without, are cleared first, and the previous MainApp's countdown timer and the banner
 * timers of the earlier tests' pages, which are never closed, are stopped.
 */
public class TestMainApp extends MainApp {
    private static final List<Activity> opened = new ArrayList<>();

    @Override
    public void onCreate() {
        // The previous test's countdown tick (started now or later) would tick this one's server time.
        MainApp previous = getAppInstance();
        if (previous != null) {
            previous.mTimer = previous.mTimer == null ? new Timer() : previous.mTimer;
            previous.mTimer.cancel();
        }
        try {
            for (String name : new String[] {"tagId", "isTagUsedAtLeastOnce"}) {
                Field f = ViewTarget.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, name.equals("tagId") ? null : Boolean.FALSE);
            }
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.app.shanjiang.main.frame.MainActivity.currentFragment = null;
        for (Activity a : opened) stopBanners(a.getWindow().getDecorView());
        opened.clear();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { opened.add(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { opened.remove(a); }
        });
        super.onCreate();
    }

    private static void stopBanners(View v) {
        if (v instanceof MyAdGallery) ((MyAdGallery) v).stopTimer();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) stopBanners(((ViewGroup) v).getChildAt(i));
        }
    }
}
