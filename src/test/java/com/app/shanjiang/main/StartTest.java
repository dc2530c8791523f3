/*
 * Starts the app's entry screens under Robolectric against the server that BackendServer starts.
 * It checks the server time taken at start, splash to home, the preferences dialog and special
 * image ratio, the update dialog, pages opened from push and deep-link extras, and the
 * notification prompt. home() builds HomeActivity with an optional extra, then settle() runs the
 * main looper until the replies arriving from background threads have been quiet for 800 ms.
 * opened() and next() use up the intents the shadow recorded, so each check sees only the
 * activities started since the last drain. Tests that change the store's data put it back in
 * finally blocks.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.model.JpushDataBean;
import com.app.shanjiang.model.SchemeBean;
import com.app.shanjiang.user.activity.TradeMessageActivity;
import com.app.shanjiang.util.SharedSetting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** App start against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The server's data, edited by the update and push tests.
     */
    private static Store store;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    @Test
    public void processStartTakesServerTime() throws Exception {
        // Lets the start-up replies arrive. The server time is in seconds, so the local clock is
        // divided by 1000 and must be within 10 seconds of it.
        settle();
        long now = System.currentTimeMillis() / 1000;
        assertTrue(Math.abs(MainApp.getAppInstance().getSTime() - now) < 10);
    }

    @Test
    public void splashLeadsToHomeTab() throws Exception {
        Activity splash = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Moves the looper's clock past the splash delay, which runs the posted start of
        // HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartupActivity.DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash's intent is used to build the home screen, as the system would.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(home.gsFragment.isVisible());
        assertTrue(has(home.getWindow().getDecorView(), "首页"));
    }

    @Test
    public void startDataOffersPreferencesAndKeepsRatio() throws Exception {
        // A visitor gets the preferences dialog, and the start data's special width and height
        // (750 by 360) are saved.
        HomeActivity home = home(null, null);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("userInfoDialog"));
        assertArrayEquals(new float[] {750, 360}, SharedSetting.getSpecialWH(home), 0);

        // signIn() commits synchronously, so the next home screen already sees user 1001.
        signIn("1001"); // preferences already set: no dialog
        home = home(null, null);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("userInfoDialog"));
    }

    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        JSONObject version = store.object("version");
        // Saves the version fields so the finally block can put them back for later tests.
        Object now = version.get("now"), type = version.get("type");
        try {
            // With type 2 and the current version there is no dialog; only a higher "now" of "2.0"
            // shows it and stores the new version info.
            version.put("type", 2);
            home(null, null);
            assertFalse(dialogShowing("新版本"));
            version.put("now", "2.0");
            home(null, null);
            assertTrue(dialogShowing("新版本"));
            assertEquals("2.0", MainApp.getAppInstance().getVersionInfo().getNow());
        } finally {
            version.put("now", now);
            version.put("type", type);
        }
    }

    @Test
    public void pushOpensItsPage() throws Exception {
        // Indexed by push type 0 to 5. Type 2 opens a URL, so it is matched by its ACTION_VIEW
        // action instead of a class.
        String[] pages = {UserOrderDetailActivity.class.getName(), PromotionDetailActivity.class.getName(),
                Intent.ACTION_VIEW, SpecialGoodsActivity.class.getName(), GoodsDetailActivity.class.getName(),
                TradeMessageActivity.class.getName()};
        for (int type = 0; type < pages.length; type++) {
            JpushDataBean push = push(type);
            push.activity_url = "http://127.0.0.1:18089/page";
            assertTrue("type " + type, opened(home("jpush_data", push)).contains(pages[type]));
        }

        // Gives user 1001's second order the return number that the type 6 push refers to; the
        // finally block removes it again.
        JSONObject order = store.user("1001").getJSONArray("orders").getJSONObject(1);
        order.put("returnNo", "R1");
        try {
            signIn("1001");
            JpushDataBean push = push(6);
            push.return_no = "R1";
            HomeActivity home = home("jpush_data", push);
            // next() skips any other started pages and fails if the reject detail page never
            // starts.
            Intent detail = next(home, RejectDetailActivity.class);
            assertEquals("R1", detail.getStringExtra("RejectDetailActivity_returnNo"));
            // The page's static reply data shows that the return detail request succeeded.
            assertTrue(RejectDetailActivity.rgData.success());
        } finally {
            order.remove("returnNo");
        }
    }

    @Test
    public void deepLinkOpensItsPage() throws Exception {
        // Each pair is a scheme type and the class it is expected to open; every link uses id 101
        // and the same URL.
        String[][] links = {{"GOODS", GoodsDetailActivity.class.getName()}, {"special", SpecialGoodsActivity.class.getName()},
                {"WEB", PromotionDetailActivity.class.getName()}};
        for (String[] link : links) {
            SchemeBean scheme = new SchemeBean();
            scheme.setType(link[0]);
            scheme.setId("101");
            scheme.setUrl("http://127.0.0.1:18089/page");
            assertTrue(link[0], opened(home("schemeData", scheme)).contains(link[1]));
        }
    }

    @Test
    public void notificationPromptOncePerVersionWhileOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String prompt = app.getString(R.string.open_communication_notification);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Turns notifications off in the shadowed manager, the condition for the prompt.
        shadowOf(notifications).setNotificationsEnabled(false);
        home(null, null);
        assertTrue(dialogShowing(prompt)); // first start with notifications off
        closeDialogs();
        home(null, null);
        // A second start with the same version gets no prompt.
        assertFalse(dialogShowing(prompt)); // same version again
        // Stores an older version name so this start counts as the first one after an update.
        SharedSetting.setVersionName(app, "0.9");
        home(null, null);
        assertTrue(dialogShowing(prompt)); // first start after an update
        closeDialogs();

        // With notifications on, even an apparent update shows no prompt.
        shadowOf(notifications).setNotificationsEnabled(true);
        SharedSetting.setVersionName(app, "0.9");
        home(null, null);
        assertFalse(dialogShowing(prompt));
    }

    /**
     * Every push carries the same order, special and goods ids; only the type changes.
     */
    private static JpushDataBean push(int type) {
        JpushDataBean push = new JpushDataBean();
        push.type = type;
        push.order_no = "O1001";
        push.special_id = "1";
        push.goods_id = "101";
        return push;
    }

    /**
     * Writes the sign-in directly into the user preferences, with binding set to true; commit()
     * writes synchronously before returning.
     */
    private static void signIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", userId).putBoolean("binding", true).commit();
    }

    /** Opens the home screen (with an extra, as a notification or link does) and waits for its replies. */
    private static HomeActivity home(String key, Serializable extra) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // Without a key the intent has no extra, as on a normal start.
        if (key != null) intent.putExtra(key, extra);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        return home;
    }

    /** The classes (or actions) of the activities started since the last call. */
    private static List<String> opened(Activity from) {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop ends at null. An
        // intent with no component is recorded by its action.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        }
        return names;
    }

    /**
     * Uses up intents until one targets the given class; the intents it skips are lost.
     */
    private static Intent next(Activity from, Class<?> cls) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    /** Runs the main looper until the replies that arrive on background threads stop coming. */
    private static void settle() throws InterruptedException {
        // quiet moves forward whenever the looper had work. The loop ends after 800 ms without
        // any, or 15 s in all; for example, replies at 0 and 300 ms end it near 1100 ms.
        long quiet = System.currentTimeMillis();
        long end = quiet + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 800) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
            // The sleep gives the background threads time to post their replies.
            Thread.sleep(20);
        }
    }

    private static boolean dialogShowing(String text) {
        // getShownDialogs also lists dialogs that were dismissed, so each is checked with
        // isShowing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && has(d.getWindow().getDecorView(), text)) return true;
        }
        return false;
    }

    private static void closeDialogs() {
        // Runs the main looper so the dismissals take effect before the next start.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean has(View v, String text) {
        // contentEquals compares against any CharSequence, including styled text, and needs the
        // whole text to match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
