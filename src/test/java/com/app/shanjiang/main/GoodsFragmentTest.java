/*
 * Runs the home tab of HomeActivity against the BackendServer data: the goods feed, category tabs,
 * banner gallery with its dot indicator, purchase ticker, promotion icons, red-packet float and
 * login prompts. Each test opens a fresh HomeActivity and waits until the feed adapter, red-packet
 * model, search key and ticker are loaded. It then taps views or edits the back-end store and
 * waits for the page to follow. Store edits are undone in finally blocks, so later tests see the
 * seed data. logIn switches user through UserInfoCache plus a pause and resume, and a local await
 * polls with a 20-second limit.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.analysis.statistics.AnalysisManager;
import com.app.shanjiang.R;
import com.app.shanjiang.user.activity.MessageCenterActivity;
import com.app.shanjiang.user.common.UserInfoCache;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The home tab, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFragmentTest {

    /**
     * Kept so that closeHome and logIn can drive the activity's lifecycle.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private GoodsFragment page;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @Before
    public void openHome() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        page = home.gsFragment;
        // No test starts until all four parts have loaded, so none sees a half-loaded page.
        await(() -> page.goodsList.getAdapter() != null && page.mRedPacketModel != null && page.tvSearchKey.length() > 0
                && page.mNoticeView.length() > 0);
    }

    @After
    public void closeHome() {
        // The gallery timer is stopped before the activity is torn down, so its periodic advance
        // ends with the test.
        page.mGallery.stopTimer();
        controller.pause().stop().destroy();
    }

    @Test
    public void theFeedShowsAndAPullRefillsTheTicker() throws Exception {
        // The feed shows one row per goods in the store, so the store's size is the expected child
        // count.
        int goods = BackendServer.start().store().list("goods").size();
        await(() -> page.goodsList.getChildCount() == goods);
        assertEquals(5, page.tabLayuout.getChildCount());
        assertEquals("●", page.mallIndicator.getText().toString());
        assertEquals("羊毛大衣", page.tvSearchKey.getText().toString());
        // The ticker shows only the first character of the buyer's nick, so user 1001's 小林 reads
        // 小**.
        assertTrue(page.mNoticeView.getText().toString().startsWith("小** 买了 "));
        // Waits for the images: the header background, the loading circle and the selected banner
        // must each have a drawable.
        await(() -> page.mHeader.findViewById(R.id.root_view).getBackground() instanceof BitmapDrawable
                && page.mPullToRefreshView.getCircleLoading().getDrawable() != null
                && ((ImageView) page.mGallery.getSelectedView()).getDrawable() != null);

        // Changing the nick and pulling to refresh proves the ticker reloads; finally puts the
        // nick back for the other tests.
        JSONObject user = BackendServer.start().store().user("1001");
        user.put("nick", "王林");
        try {
            page.mPullToRefreshView.headerInitRefreshing();
            await(() -> page.mNoticeView.getText().toString().startsWith("王** 买了 "));
        } finally {
            user.put("nick", "小林");
        }
    }

    @Test
    public void scrollingShowsThePositionThenPast8RowsTheBackToTopButton() throws Exception {
        NestedScrollView scroll = page.view.findViewById(R.id.scroll_view);
        JSONArray goods = BackendServer.start().store().list("goods");
        // seed is the store's goods count; finally trims the list back to it.
        int seed = goods.size();
        await(() -> page.goodsList.getChildCount() == seed);
        swipe(scroll);
        // With only the seed rows, the badge shows while the finger is down (checked in swipe) and
        // becomes INVISIBLE when it lifts. The back-to-top button stays GONE.
        await(() -> page.gvIndexRelay.getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, page.gvIndexTop.getVisibility());
        try {
            // Copies of the first goods fill the feed to 12 rows. A swipe to the end then passes 8
            // rows, so the back-to-top button shows and the badge hides. Clicking the button
            // scrolls to 0 and hides it again.
            for (int i = seed; i < 12; i++) goods.add(goods.getJSONObject(0));
            page.loadData();
            await(() -> page.goodsList.getChildCount() == 12);
            scroll.scrollTo(0, 0);
            swipe(scroll);
            await(() -> page.gvIndexTop.getVisibility() == View.VISIBLE);
            assertEquals(View.INVISIBLE, page.gvIndexRelay.getVisibility());
            page.gvIndexTop.performClick();
            assertEquals(0, scroll.getScrollY());
            assertEquals(View.GONE, page.gvIndexTop.getVisibility());
        } finally {
            while (goods.size() > seed) goods.remove(seed);
        }
    }

    /** A finger on the page moves it to its end; the badge shows the rows reached until it lifts. */
    private void swipe(NestedScrollView scroll) {
        // A down at y 300 followed by moves to 200 and 100 makes a drag. scrollTo with a far value
        // is clamped to the bottom while the finger is still down, and the badge must then read
        // visibleItem/children.
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 200, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100, 0));
        scroll.scrollTo(0, 100000);
        assertEquals(View.VISIBLE, page.gvIndexRelay.getVisibility());
        assertEquals(page.visibleItem + "/" + page.goodsList.getChildCount(), ((TextView) page.gvIndexRelay).getText().toString());
        // Lifting the finger ends the touch, and after that the page updates the badge and the
        // back-to-top button.
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300, 0));
    }

    @Test
    public void aCategoryTabShowsItsIconsAndOpensItsPage() throws Exception {
        // Tab 1's icon loads as a StateListDrawable, and its click starts ClassifyActivity for
        // category 1.
        View tab = page.tabLayuout.getChildAt(1);
        TextView name = tab.findViewById(R.id.tv_tab);
        await(() -> name.getCompoundDrawables()[0] instanceof StateListDrawable);
        tab.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ClassifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("ClassifyActivity_cartId"));
        // The category page records the home's tab it came from.
        JSONObject from = JSONObject.parseObject(AnalysisManager.getLastPageCode());
        assertEquals("GoodsFragment 1 1", from.getString("page") + " " + from.getString("content") + " " + from.getString("position"));
        // The tapped tab's underline shows, while tab 0's turns INVISIBLE.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_line).getVisibility());
        assertEquals(View.INVISIBLE, page.tabLayuout.getChildAt(0).findViewById(R.id.tv_line).getVisibility());
    }

    @Test
    public void theTopBarAndThePromptAskVisitorsToLogInAndOpenMessagesForUsers() throws Exception {
        ShadowActivity shadow = shadowOf(home);
        // A visitor tapping messages or the login prompt is sent to LoginActivity, with request
        // codes 105 and 106.
        page.view.findViewById(R.id.tv_home_message).performClick();
        assertStarted(LoginActivity.class, 105);
        page.loginView.performClick();
        assertStarted(LoginActivity.class, 106);

        TextView badge = page.view.findViewById(R.id.layout_main_tab_user_tv);
        assertEquals(View.GONE, badge.getVisibility());
        logIn("1001");
        // The unread messages' count shows by the message button once the user is signed in.
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertTrue(Integer.parseInt(badge.getText().toString()) > 0);
        // Once logged in, messages opens MessageCenterActivity and the prompt is GONE. Clicking
        // the prompt anyway starts nothing, so the next started intent is still the one peeked
        // before the click.
        page.view.findViewById(R.id.tv_home_message).performClick();
        assertEquals(MessageCenterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, page.loginView.getVisibility());
        Intent last = shadow.peekNextStartedActivity();
        page.loginView.performClick();
        assertSame(last, shadow.peekNextStartedActivity());
    }

    @Test
    public void aPromotionIconOrABannerOpensItsPage() {
        ((LinearLayout) page.view.findViewById(R.id.home_icons)).getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PromotionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("41", intent.getStringExtra("PromotionDetailActivity_activeUrl"));
        PromotionDetailActivity promotion = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        assertTrue(shadowOf((android.webkit.WebView) promotion.webview.getChildAt(0)).getLastLoadedUrl().endsWith("m=Web&a=page&id=41"));

        // Clicking the selected banner opens its special, gsId 31.
        page.mGallery.performItemClick(page.mGallery.getSelectedView(), page.mGallery.getSelectedItemPosition(), 0);
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SpecialGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("31", intent.getStringExtra("SpecialGoodsActivity_gsId"));
    }

    @Test
    public void theRedPacketFloatActsByItsType() throws Exception {
        // A visitor sees ¥5 and 去提现, and a tap asks to log in with request code 6.
        assertEquals("¥5", page.mFloatMoney.getText().toString());
        assertEquals("去提现", page.mFloatWithdraw.getText().toString());
        page.mFloatLayout.performClick();
        assertStarted(LoginActivity.class, 6);

        logIn("1002");
        // Passing result 6 with RESULT_OK makes the page reload the float for user 1002. That user
        // sees ¥8, and a tap opens the order list.
        page.onActivityResult(6, android.app.Activity.RESULT_OK, null);
        await(() -> page.mFloatMoney.getText().toString().equals("¥8"));
        page.mFloatLayout.performClick();
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals("com.app.shanjiang.order.activity.OrderListActivity", orders.getComponent().getClassName());

        logIn("1001");
        // For user 1001 the button reads 去使用, and a tap opens a promotion whose URL ends with page
        // id 42.
        page.loadRedPacket();
        await(() -> page.mFloatWithdraw.getText().toString().equals("去使用"));
        page.mFloatLayout.performClick();
        Intent promotion = shadowOf(home).getNextStartedActivity();
        assertEquals(PromotionDetailActivity.class.getName(), promotion.getComponent().getClassName());
        assertTrue(promotion.getStringExtra("PromotionDetailActivity_activeUrl").endsWith("/api.php?m=Web&a=page&id=42"));

        // An account with no red packet: the float goes.
        JSONObject windows = BackendServer.start().store().object("floatWindows");
        // Without a float-window entry for 1001 the float goes; finally puts the entry back.
        Object packet = windows.remove("1001");
        try {
            page.loadRedPacket();
            await(() -> page.mFloatLayout.getVisibility() == View.GONE);
        } finally {
            windows.put("1001", packet);
        }
    }

    @Test
    public void theBannerMovesOnByOneEachPeriodAndTheIndicatorFollows() throws Exception {
        com.alibaba.fastjson.JSONArray banners = BackendServer.start().store().list("banners");
        JSONObject second = new JSONObject();
        second.put("imgUrl", "banner21.png");
        // A second banner makes the indicator two dots, with the first one filled after the
        // refresh.
        banners.add(second);
        try {
            page.mPullToRefreshView.headerInitRefreshing();
            await(() -> page.mallIndicator.getText().toString().equals("●○"));
            int first = page.mGallery.getSelectedItemPosition();
            // Message 1 to the gallery's handler advances one banner and moves the filled dot. The
            // selected position keeps rising rather than going back to 0.
            page.mGallery.handler.sendEmptyMessage(1);
            await(() -> page.mallIndicator.getText().toString().equals("○●"));
            assertEquals(first + 1, page.mGallery.getSelectedItemPosition());
            // startTimer(50) starts the periodic advance; the wait passes once the position moves
            // beyond first + 1.
            page.mGallery.startTimer(50);
            await(() -> page.mGallery.getSelectedItemPosition() > first + 1);
        } finally {
            banners.remove(second);
        }
    }

    private void assertStarted(Class<?> screen, int requestCode) {
        // getNextStartedActivityForResult consumes the launch, so each call checks a single one.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // A request started from a support Fragment carries the fragment's index in the upper 16
        // bits. Only the low 16 bits hold the code that was passed, such as 105.
        assertEquals(requestCode, started.requestCode & 0xffff);
    }

    private void logIn(String userId) {
        // The pause and resume let code that runs on resume see the new user id.
        UserInfoCache.getInstance().setUserId(home, userId);
        controller.pause().resume();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Same polling as CountdownTest.await, but with a 20-second limit.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
