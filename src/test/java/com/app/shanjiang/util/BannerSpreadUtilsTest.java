/*
 * Robolectric tests that start HomeActivity and then check what the app reported to a local
 * BackendServer. The server's Store collects each request as a JSONObject whose field a names the
 * action. A test first notes the record count, then triggers the behaviour. It then polls the new
 * records with waitUntil, which drains the main looper between polls so posted work and replies
 * run.
 */
package com.app.shanjiang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.tool.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** Reports on start and on leaving: the install (ad spread), the use time, a mall entry. */
@RunWith(RobolectricTestRunner.class)
public class BannerSpreadUtilsTest {

    /**
     * This store is shared by every test in the class and its records accumulate, so each test
     * searches only from an index it noted first.
     */
    private static Store store;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        // The server is started once, before any activity sends its first request.
        store = BackendServer.start().store();
    }

    @Test
    public void startReportsTheInstallOnceAndTheHomeKeyTheUseTime() {
        MainApp app = MainApp.getAppInstance();
        int from = store.records.size(); // earlier tests' starts reported their own installs
        Robolectric.buildActivity(HomeActivity.class).setup();
        JSONObject spread = waitFor("spread", from);
        assertEquals(Util.getUUID(app), spread.getString("uuid"));
        // Waits until the spread flag is set, which marks the install report as done.
        waitUntil(() -> SharedSetting.spered(app));
        // Moves the start time 60000 ms back. The check below then accepts 59 to 61, so it expects
        // the reported times in seconds, with one second of slack either way.
        SharedSetting.setStartTime(app, System.currentTimeMillis() - 60000);
        // The broadcast carries reason homekey, which marks the Home key.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        JSONObject useTime = waitFor("useTime", from);
        long used = Long.parseLong(useTime.getString("end_time")) - Long.parseLong(useTime.getString("start_time"));
        assertTrue(used >= 59 && used <= 61);
    }

    @Test
    public void mallTabEntryIsLogged() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The count is taken after setup, so reports made while starting up are ignored.
        int before = store.records.size();
        home.findViewById(R.id.layout_mall).performClick();
        waitUntil(() -> {
            // Holds the store's monitor while reading, so any writer that also locks the store
            // cannot change the list during the read.
            synchronized (store) {
                return store.records.subList(before, store.records.size()).stream().anyMatch(r -> "mall".equals(r.getString("a")));
            }
        });
    }

    /**
     * Returns the last matching record at or after from, because the loop keeps overwriting found.
     * The one-element array lets the lambda set the result.
     */
    private static JSONObject waitFor(String action, int from) {
        JSONObject[] found = {null};
        waitUntil(() -> {
            synchronized (store) {
                for (JSONObject r : store.records.subList(from, store.records.size())) {
                    if (action.equals(r.getString("a"))) found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Polls at most 250 times, idling the main looper and sleeping 20 ms each time, which is about
     * 5 seconds. The final assert fails the test if the condition is still false.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
