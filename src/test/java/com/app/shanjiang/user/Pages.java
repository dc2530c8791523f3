package com.app.shanjiang.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Steps the tests of the user's own pages take: sign in, wait for replies, find and tap views. */
public final class Pages {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Pages() {
    }

    /** Opens a screen (intent may be null) and waits for its replies; closeAll closes it. */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        settle();
        return controller;
    }

    /** Closes the screens opened, taking them off the event bus where later tests' posts would reach them. */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Signs in as the app does after login: the user cache holds the user id. */
    public static void signIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .edit().putString("mkf_user_id", userId).putBoolean("binding", true).commit();
    }

    /** Runs the main looper until the replies that arrive on background threads stop coming. */
    public static void settle() throws InterruptedException {
        long quiet = System.currentTimeMillis();
        long end = quiet + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 600) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    /** Taps the view, then waits for the replies it asks for. */
    public static void tap(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    /** The view laid out as on a phone screen. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The row view at this position of a list, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view showing exactly this text in the open dialog. */
    public static View inDialog(String text) {
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, found);
        return found;
    }

    public static boolean dialogShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** The view of the tree showing exactly this text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity started from this one, or null. */
    public static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
