/*
 * Checks the one-second countdowns run by the shared MainApp: bargain, payment and limited-offer
 * timers, the fifteen-minute limited-offer window kept per goods, and long day-hour-minute-second
 * countdown texts. Each countdown registers an updater in MainApp.mTs, and the tests expect it to
 * be gone once the countdown ends. Tests wait with await, which sleeps real time and idles the
 * Robolectric main looper in turn, so wall-clock timing and posted ticks both advance. texts
 * records every text a view shows; the static await is also used by ClassifyTest.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;

import app.callbacks.CountdownTextUpdater;
import app.callbacks.CountdownTimeUpdater;
import app.callbacks.LimitTimeCountdown;
import app.callbacks.LimitTimeUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The countdowns MainApp ticks once a second. */
@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    /**
     * The application instance is shared, so updaters registered by one test stay in mTs unless
     * they end.
     */
    private final MainApp app = MainApp.getAppInstance();

    @Test
    public void everyCountdownTicksOnceASecondEvenWhenAnotherEnds() throws Exception {
        // One-element arrays let the lambdas change the counts. ticks counts bargain ticks, and
        // endedAt keeps the tick count at the moment the 3-second deadline ends.
        int[] ticks = {0};
        int[] endedAt = {0};
        List<String> shown = texts(new TextView(RuntimeEnvironment.getApplication()));
        app.refreshBargainTime(() -> ticks[0]++);
        // With a null view this one-second countdown only runs. payTime is the view given to texts
        // above, so shown records every second of the 3-second countdown.
        app.refreshPayTime(1, null);
        TextView payTime = watched.get(0);
        app.refreshLimitedPayTime(3, payTime, () -> endedAt[0] = ticks[0]);
        await(() -> endedAt[0] > 0);
        // The one-second offer ends on the first tick; the payment deadline still ticks then.
        assertEquals(Arrays.asList("00:02", "00:01", "00:00"), shown);
        // Ending on the third bargain tick shows the deadline advanced once per tick and skipped
        // none when the one-second countdown ended on the first.
        assertEquals(3, endedAt[0]);
        // Each countdown of these two kinds has removed itself from mTs after ending.
        assertEquals(0, app.mTs.stream().filter(t -> t instanceof CountdownTimeUpdater || t instanceof LimitTimeCountdown).count());
    }

    @Test
    public void limitedOfferCountsFifteenMinutesFromFirstSight() throws Exception {
        TextView min = new TextView(RuntimeEnvironment.getApplication());
        TextView sec = new TextView(RuntimeEnvironment.getApplication());
        View bg = new View(RuntimeEnvironment.getApplication());
        boolean[] ended = {false};
        // 899 300 ms ago leaves 700 ms of the 900 000 ms window. The test expects the first tick
        // to show 00:01, and the offer to end after that, with the given background resource set
        // on bg.
        MainApp.setLimitStartTime("101", System.currentTimeMillis() - 899_300);
        app.refreshViewTime("101", min, sec, bg, R.drawable.coupon_bg_special, () -> ended[0] = true);
        await(() -> "01".equals(sec.getText().toString()));
        assertEquals("00", min.getText().toString());
        assertFalse(ended[0]);
        await(() -> ended[0]);
        assertEquals("00:00", min.getText() + ":" + sec.getText());
        assertEquals(R.drawable.coupon_bg_special, shadowOf(bg.getBackground()).getCreatedFromResId());

        // A goods whose window has passed shows its end at once and starts no countdown.
        boolean[] expired = {false};
        // 900 001 ms is one millisecond past the window. The end callback has already run when
        // refreshViewTime returns, and mTs keeps its size.
        MainApp.setLimitStartTime("102", System.currentTimeMillis() - 900_001);
        int running = app.mTs.size();
        app.refreshViewTime("102", min, sec, null, 0, () -> expired[0] = true);
        assertTrue(expired[0]);
        assertEquals(running, app.mTs.size());
        // Never seen before: the window starts now.
        app.refreshViewTime("103", min, sec, null, 0, null);
        // No start time is stored for 103, so refreshViewTime stores the current time as its
        // start.
        assertTrue(Math.abs(MainApp.getLimitStartTime("103") - System.currentTimeMillis()) < 1000);
    }

    @Test
    public void aTickComingLatePastTheEndStillEndsTheOffer() throws Exception {
        TextView min = new TextView(RuntimeEnvironment.getApplication());
        TextView sec = new TextView(RuntimeEnvironment.getApplication());
        boolean[] ended = {false};
        // 500 ms of the window are left. The updater is registered by hand and timeNotify fires
        // each tick directly, so no looper timing is involved.
        MainApp.setLimitStartTime("104", System.currentTimeMillis() - 899_500);
        LimitTimeUpdater offer = new LimitTimeUpdater(app, "104", min, sec, null, 0, () -> ended[0] = true);
        app.setUpdateTimeInterface(offer);
        app.timeNotify();
        assertEquals("00:01", min.getText() + ":" + sec.getText());
        Thread.sleep(1600); // the main thread was busy: the next tick comes at 901 s
        // This tick lands 1.1 s past the end and skips the one that would read 00:00. It must
        // still end the offer, show 00:00 and unregister the updater.
        app.timeNotify();
        assertTrue(ended[0]);
        assertEquals("00:00", min.getText() + ":" + sec.getText());
        assertFalse(app.mTs.contains(offer));
    }

    @Test
    public void longCountdownTextRunsToItsEnd() throws Exception {
        TextView far = new TextView(RuntimeEnvironment.getApplication());
        TextView near = new TextView(RuntimeEnvironment.getApplication());
        boolean[] ended = {false};
        long now = System.currentTimeMillis() / 1000;
        // 90061 s is 1 day + 1 hour + 1 minute + 1 second. The pattern accepts the text one or two
        // seconds later, since ticks may have passed before the text is read.
        app.refreshLimitedWlTime((int) (now + 90061), far, null);
        app.refreshLimitedWlTime((int) (now + 2), near, () -> ended[0] = true);
        await(() -> far.length() > 0);
        assertTrue(far.getText().toString(), far.getText().toString().matches("还剩1天1时(1分0|0分59)秒"));
        await(() -> ended[0]);
        assertEquals("还剩0分0秒", near.getText().toString());
        // The far countdown is still running, so one CountdownTextUpdater remains after the near
        // one ends.
        assertEquals(1, app.mTs.stream().filter(t -> t instanceof CountdownTextUpdater).count());
    }

    /**
     * Views passed to texts, in order. JUnit builds a new instance for each test, so the list
     * starts empty every time.
     */
    private final List<TextView> watched = new ArrayList<>();

    /** The texts a view shows, in order. */
    private List<String> texts(TextView view) {
        // Grows by one entry per text change, in the order the view showed them.
        List<String> shown = new ArrayList<>();
        watched.add(view);
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        return shown;
    }

    /**
     * Polls for up to 8 s of real time and fails with "timed out" instead of hanging. Each round
     * sleeps 20 ms so System.currentTimeMillis moves, then runs 20 ms of looper time so ticks and
     * callbacks due in that span run.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
