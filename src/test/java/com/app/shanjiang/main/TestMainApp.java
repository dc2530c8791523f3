package com.app.shanjiang.main;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * MainApp for tests and the start command. Robolectric makes a new Application for each test but
 * keeps static state, so Glide's view tag id, which MainApp sets once per process, the main frame's
 * current tab page and the event bus with the earlier tests' subscribers, which a new process
 * starts without, are cleared first.
 */
public class TestMainApp extends MainApp {

    @Override
    public void onCreate() {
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
        super.onCreate();
    }
}
