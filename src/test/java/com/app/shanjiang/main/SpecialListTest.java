/*
 * Hosts SpecialListFragment in a bare FragmentActivity and waits until it lists as many specials
 * as the store holds. One test checks that a visitor sees no bargain block and that a new special
 * appears after a single timer tick. The other signs in and moves the app's server time past the
 * first bargain's bargaining and pay times, checking the row statuses, the count in the title and
 * the block's hiding.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.main.CountdownTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.user.common.UserInfoCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.callbacks.SpecialListTimerTask;
import backend.BackendServer;
import backend.Store;

/** The special list with its bargain block. */
@RunWith(RobolectricTestRunner.class)
public class SpecialListTest {

    /**
     * The server's data, which the tests add to and read times from.
     */
    private static Store store;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    private static SpecialListFragment open() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpecialListFragment f = new SpecialListFragment();
        // commitNow attaches the fragment at once, so its requests start before the wait.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The fragment stores titles, so this waits only for the count and not the contents.
        await(() -> f.specials.size() == store.list("specials").size());
        return f;
    }

    @Test
    public void listRefreshesOnItsTickAndHidesBargainsFromVisitors() throws Exception {
        SpecialListFragment f = open();
        // containsAll ignores order and any extra specials.
        assertTrue(f.specials.containsAll(Arrays.asList("冬季特卖", "清仓", "女装上新")));
        // No user is signed in, so the bargain block stays hidden.
        assertEquals(View.GONE, f.bargainView.getVisibility());

        JSONObject sp = new JSONObject(true);
        sp.put("spId", "40");
        sp.put("title", "新专场");
        sp.put("goods", new JSONArray());
        store.list("specials").add(sp);
        // Runs the refresh task once by hand instead of waiting for its timer.
        new SpecialListTimerTask(f).run();
        await(() -> f.specials.contains("新专场"));
    }

    @Test
    public void bargainsTickEndAndTheBlockHidesWhenTheyAreGone() throws Exception {
        // Signs in as user 1001, whose data holds three bargains.
        UserInfoCache.getInstance().setUserId(RuntimeEnvironment.getApplication(), "1001");
        SpecialListFragment f = open();
        // A server time above zero means the countdown has a real time to compare against.
        await(() -> f.bargainListView.getChildCount() == 3 && MainApp.getAppInstance().getSTime() > 0);
        assertEquals(View.VISIBLE, f.bargainView.getVisibility());
        assertEquals("我的砍价(3)", f.bargainTitle.getText().toString());
        assertEquals(Arrays.asList("砍价中", "砍价完成", "已结束"), BargainTest.column(f.bargainListView, R.id.bargain_status));

        // Past the bargaining time: the first ends, the others' pay time is over too.
        long end = store.list("bargains").getJSONObject(0).getLongValue("bargainTime");
        // Moving the server time to the first bargain's end leaves one row, which shows "已结束" and
        // still has its buy button.
        MainApp.getAppInstance().setSTime(end);
        await(() -> "我的砍价(1)".equals(f.bargainTitle.getText().toString()));
        await(() -> f.bargainListView.getChildCount() == 1
                && "已结束".equals(BargainTest.column(f.bargainListView, R.id.bargain_status).get(0)));
        assertEquals(View.VISIBLE, f.bargainListView.getChildAt(0).findViewById(R.id.bargain_buy).getVisibility());

        // Once the pay time has also passed, no bargains are left and the whole block hides.
        MainApp.getAppInstance().setSTime(store.list("bargains").getJSONObject(0).getLongValue("bargainPayTime"));
        await(() -> f.bargainView.getVisibility() == View.GONE);
    }
}
