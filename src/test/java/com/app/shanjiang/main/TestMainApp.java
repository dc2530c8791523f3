package com.app.shanjiang.main;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * MainApp for tests and the start command. Robolectric makes a new Application for each test but
 * keeps the libraries' static state, so Glide's view tag id, which MainApp sets once per process,
 * is cleared first.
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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
