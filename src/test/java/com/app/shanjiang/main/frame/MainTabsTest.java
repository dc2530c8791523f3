/*
 * Drives HomeActivity's bottom tabs under Robolectric. A fresh screen is built and resumed before
 * each test and destroyed after it. The tests tap tab layouts, post tab events through
 * EventPublish, send back keys and call MainApp's goHome and returnToHome, and each time
 * assertShown checks the fragment in fragment_container and which icon is highlighted. The
 * preference test goes through the Me page's dialog and checks the record the server keeps for
 * this device, which it removes afterwards. idle() runs the main looper once; await() runs it
 * again and again until a condition holds or 10 seconds pass.
 */
package com.app.shanjiang.main.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.fashionshop.fragment.FashionShopFragment;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.main.PreheatFragment;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.mall.fragment.MallHomeFragment;
import com.app.shanjiang.model.UserPreferenceBean;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.UserDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The main screen: shopping preferences from the Me page, bottom tabs, back key, going home. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** The tab icons changeIcon resets, each with its plain drawable. */
    private static final int[][] ICONS = {
            {R.id.icon_home, R.drawable.selector_home},
            {R.id.icon_hotmall, R.drawable.selector_hotmall},
            {R.id.icon_mall, R.drawable.selector_mall},
            {R.id.icon_me, R.drawable.icon_userinfo}};

    /**
     * Kept so tests can pause, stop, restart and destroy the same screen.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        // The returned server is not needed here.
        BackendServer.start();
    }

    @Before
    public void openHome() {
        // setup() creates, starts and resumes the screen; idle() then runs the work it posted.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle();
    }

    /** Takes the screen off the event bus, where the next test's posts would reach it. */
    @After
    public void closeHome() {
        controller.pause().stop().destroy();
    }

    @Test
    public void preferencesFromMeAndTheHomeTopBarShowAndSaveTheChoice() throws Exception {
        // The server's device records, keyed by the id Util.getDeviceId returns for this device.
        JSONObject devices = BackendServer.start().store().object("devices");
        String imei = Util.getDeviceId(home);
        try {
            tap(R.id.layout_me);
            await(() -> home.findViewById(R.id.rel_user_preference) != null);
            View cell = home.findViewById(R.id.rel_user_preference);
            assertEquals("偏好设置", ((TextView) cell.findViewById(R.id.tv_link_name)).getText().toString());

            cell.performClick();
            // The dialog is a DialogFragment found by its tag. Its radio buttons and check boxes
            // are read in layout order.
            await(() -> home.getSupportFragmentManager().findFragmentByTag("userInfoDialog") != null);
            AlertDialog dialog = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager()
                    .findFragmentByTag("userInfoDialog")).getDialog();
            List<TextView> choices = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), choices);
            List<String> names = new ArrayList<>();
            for (TextView c : choices) names.add(c.getText().toString());
            // Two sex choices come first, then four categories.
            assertEquals(Arrays.asList("男", "女", "女装", "男装", "鞋包", "美妆"), names);

            // Picks index 1 as the sex and indexes 2 and 4 as categories. The server saves sex "2"
            // and cats "1" and "3", that is, the first and third category positions counted from
            // 1.
            choices.get(1).performClick();
            choices.get(2).performClick();
            choices.get(4).performClick();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> "偏好已保存".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("2", devices.getJSONObject(imei).getString("sex"));
            assertEquals(Arrays.asList("1", "3"), devices.getJSONObject(imei).getJSONArray("cats"));

            // The home top bar's button opens the same dialog, showing the saved choice.
            tap(R.id.layout_home);
            // The home top bar has its own preference button.
            home.findViewById(R.id.tv_home_preference).performClick();
            List<TextView> again = new ArrayList<>();
            // Looks for a UserDialogFragment whose arguments hold sex "2" and whose dialog exists,
            // so the dialog from the Me page is not mistaken for this one.
            await(() -> {
                for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                    UserPreferenceBean shown = f instanceof UserDialogFragment
                            ? (UserPreferenceBean) f.getArguments().getSerializable("preference") : null;
                    if (shown != null && "2".equals(shown.getSex()) && ((DialogFragment) f).getDialog() != null) {
                        collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), again);
                        return true;
                    }
                }
                return false;
            });
            // The saved choices come back checked (indexes 1 and 4), and the unchosen category at
            // index 3 does not.
            assertTrue(((CompoundButton) again.get(1)).isChecked());
            assertTrue(((CompoundButton) again.get(4)).isChecked());
            assertFalse(((CompoundButton) again.get(3)).isChecked());
        } finally {
            // Removing the record keeps the saved preference out of later tests.
            devices.remove(imei);
        }
    }

    @Test
    public void tabsAndTabEventsSwitchThePageAndItsIcon() {
        // A new screen starts on the goods page with the home icon highlighted.
        assertShown(GoodsFragment.class, R.id.icon_home, R.drawable.ic_tab_home_highlight);
        tap(R.id.layout_mall);
        assertShown(MallHomeFragment.class, R.id.icon_hotmall, R.drawable.ic_tab_hotmall_highlight);
        tap(R.id.layout_brand);
        assertShown(PreheatFragment.class, R.id.icon_mall, R.drawable.ic_tab_mall_highlight);
        tap(R.id.layout_title_shop);
        // This page has no icon in ICONS, so icon 0 leaves every icon plain.
        assertShown(FashionShopFragment.class, 0, 0);
        tap(R.id.layout_me);
        assertShown(MeFragment.class, R.id.icon_me, R.drawable.icon_userinfo_highlight);
        tap(R.id.layout_home);
        assertShown(GoodsFragment.class, R.id.icon_home, R.drawable.ic_tab_home_highlight);

        // Signed out, the bag asks for a login first.
        tap(R.id.layout_bag);
        // A signed-out user's bag tap starts the login screen for a result.
        Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Sent over the event bus, as the app's pages and its web pages' JS (by index) do.
        post(new Event<>(65542, MainActivity.TabType.ME));
        assertShown(MeFragment.class, R.id.icon_me, R.drawable.icon_userinfo_highlight);
        post(new Event<>(65542, MainActivity.TabType.BRAND));
        assertShown(PreheatFragment.class, R.id.icon_mall, R.drawable.ic_tab_mall_highlight);
        // Event 65559 carries a tab index as a string: "2", "4" and "0" give the fashion shop, Me
        // and goods pages.
        post(new Event<>(65559, "2"));
        assertShown(FashionShopFragment.class, 0, 0);
        post(new Event<>(65559, "4"));
        assertShown(MeFragment.class, R.id.icon_me, R.drawable.icon_userinfo_highlight);
        post(new Event<>(65559, "0"));
        assertShown(GoodsFragment.class, R.id.icon_home, R.drawable.ic_tab_home_highlight);
    }

    @Test
    public void backReturnsToTheHomeTabThenTwiceExits() {
        tap(R.id.layout_mall);
        // Back from another tab first returns to the home tab without finishing.
        back();
        assertShown(GoodsFragment.class, R.id.icon_home, R.drawable.ic_tab_home_highlight);
        assertFalse(home.isFinishing());

        // On the home tab the first back only shows a toast, and the second finishes the screen.
        back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        back();
        assertTrue(home.isFinishing());
    }

    @Test
    public void goingHomeFinishesOtherPagesAndShowsTheHomeTab() {
        tap(R.id.layout_me);
        // Pausing and stopping the home screen puts it behind the promotion page.
        controller.pause().stop();
        Activity promotion = Robolectric.buildActivity(PromotionDetailActivity.class).setup().get();

        // goHome finishes the other page and starts HomeActivity again, and does not finish the
        // existing one.
        MainApp.getAppInstance().goHome();
        assertTrue(promotion.isFinishing());
        assertFalse(home.isFinishing());
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        // Delivers that intent to the same screen, which then shows the home tab instead of Me.
        controller.newIntent(again).restart().resume();
        idle();
        assertShown(GoodsFragment.class, R.id.icon_home, R.drawable.ic_tab_home_highlight);

        // returnToHome clears the pages above HomeActivity (CLEAR_TOP) and its resume shows home.
        tap(R.id.layout_me);
        controller.pause().stop();
        Activity other = Robolectric.buildActivity(PromotionDetailActivity.class).setup().get();
        // returnToHome starts HomeActivity from the other page with CLEAR_TOP, and the resumed
        // screen shows home again.
        MainApp.getAppInstance().returnToHome(other, true);
        Intent back = shadowOf(other).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        controller.restart().resume();
        idle();
        assertShown(GoodsFragment.class, R.id.icon_home, R.drawable.ic_tab_home_highlight);
    }

    /** The page in the tab host is a shown page of this class; only this icon is highlighted. */
    private void assertShown(Class<? extends Fragment> page, int icon, int highlight) {
        // The page must be of exactly this class, since getClass is compared, and visible.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(page, shown.getClass());
        assertTrue(shown.isVisible());
        for (int[] i : ICONS) {
            ImageView view = home.findViewById(i[0]);
            // Only the icon with the given id may show the highlight; every other icon must show
            // its plain drawable.
            assertEquals(i[0] == icon ? highlight : i[1], shadowOf(view.getDrawable()).getCreatedFromResId());
        }
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    /**
     * Posts to the event bus and runs the looper so the screen has handled the event before the
     * assertions.
     */
    private void post(Event<?> event) {
        EventPublish.sendEvent(event);
        idle();
    }

    private void back() {
        // A down and up pair, as a real key press sends.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the back end's replies have done what is awaited. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each pump, so it returns at once if it already holds;
        // after 10 seconds the test fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    /** The radio buttons and check boxes of a dialog, in order. */
    private static void collect(View v, List<TextView> found) {
        // Only radio buttons and check boxes are collected, depth-first, so list indexes follow
        // the dialog's layout order.
        if (v instanceof CompoundButton) found.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), found);
        }
    }
}
