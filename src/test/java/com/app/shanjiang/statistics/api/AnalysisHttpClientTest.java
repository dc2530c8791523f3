/*
 * Robolectric tests of the app's analytics and startup hooks: push registration, device and
 * tab-click event reports, the heartbeat sent by the loop service, a log record when the stored
 * device id differs, and the crash handler passing crashes on. Reports reach the back end's Store
 * as entries of its records list. waitFor scans only entries added after an index taken before the
 * action, so reports from earlier tests or earlier steps cannot satisfy a check.
 */
package com.app.shanjiang.statistics.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.analysis.statistics.SPUtils;
import com.analysis.statistics.upload.service.LoopPushMessageService;
import com.app.shanjiang.R;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.MyUncaughtExceptionHandler;
import com.app.shanjiang.user.Pages;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import backend.Store;
import cn.jpush.android.api.JPushInterface;

/** Push registration, device events, tab clicks, heartbeats and sessions, log reports, the crash handler. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisHttpClientTest {

    /**
     * Its records list receives every report; the tests read it only from an index they noted
     * first.
     */
    private static Store store;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @Test
    public void startRegistersForPushReportsTheDeviceAndBeatsInASession() throws InterruptedException {
        MainApp app = MainApp.getAppInstance();
        // The app has already obtained a push registration id during startup.
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
        int before = store.records.size();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opening the home screen sends a "device" report, whose event field is "4".
        assertEquals("4", waitFor(before, "device").getString("event"));
        // Clicking the mall tab sends an "event" report whose data contains H03.
        home.findViewById(R.id.layout_mall).performClick();
        assertTrue(waitFor(before, "event").getString("data").contains("H03"));
        Intent loop = null;
        // Robolectric only records started services, so the loop service's intent is looked up
        // here and the service is created by hand; if it was started more than once, the last
        // intent wins.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (LoopPushMessageService.class.getName().equals(started.getComponent().getClassName())) loop = started;
        }
        Robolectric.buildService(LoopPushMessageService.class, loop).create();
        // Created from that intent, the service sends a "healthBeat" report.
        waitFor(before, "healthBeat");
        assertNotNull(app.getScope());
        // The mall tab's replies are taken here, not in the next test's start, where their page is gone.
        Pages.settle();
    }

    @Test
    public void aChangedDeviceIdIsKeptAsALogRecord() throws Exception {
        MainApp app = MainApp.getAppInstance();
        // A stored id differing from the current one makes initLogReportSDK write an APP_UUID_INFO
        // line with the old id to logreport/logs.txt in the app's files dir.
        SPUtils.put("UUID_1", "old-uuid", app);
        app.initLogReportSDK();
        String logs = new String(Files.readAllBytes(new File(app.getFilesDir(), "logreport/logs.txt").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(logs.contains("APP_UUID_INFO") && logs.contains("old-uuid"));
    }

    @Test
    public void aCrashIsHandedOnToTheHandlerBefore() {
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        // The app installs its own handler at startup.
        assertTrue(installed instanceof MyUncaughtExceptionHandler);
        Throwable[] handedOn = {null};
        // Records the throwable in place of the real default handler.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        try {
            RuntimeException crash = new RuntimeException("crash");
            // This instance is built only after the recording handler is installed, and the
            // assertion requires it to pass the very same throwable on to that handler.
            new MyUncaughtExceptionHandler(MainApp.getAppInstance()).uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handedOn[0]);
        } finally {
            // The app's handler is put back even if the assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }

    private static JSONObject waitFor(int from, String action) {
        for (int i = 0; i < 250; i++) {
            // subList is a view of the live list, so it is both taken and walked inside one block
            // synchronized on store.
            synchronized (store) {
                for (JSONObject r : store.records.subList(from, store.records.size())) {
                    if (action.equals(r.getString("a"))) return r;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // After 250 rounds of 20 ms, about five seconds, without a matching report, the test fails
        // naming the missing action.
        throw new AssertionError("no " + action + " record");
    }
}
