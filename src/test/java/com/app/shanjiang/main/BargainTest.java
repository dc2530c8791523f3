/*
 * Robolectric tests of the bargain list, covering three cases: a signed-in user's rows with
 * ticking countdowns and a done tab, a visitor's empty list, and the adapter's per-tick callback
 * under a fixed server time. The first two tests poll the main thread through CountdownTest.await
 * until replies are bound. The third test calls BargainAdapter.callback directly and records the
 * order in which its listeners fire.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.main.CountdownTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.BargainAdapter;
import com.app.shanjiang.model.BargainBean;
import com.app.shanjiang.util.SharedSetting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Bargains: my bargains with their countdowns, and the rules of the rows. */
@RunWith(RobolectricTestRunner.class)
public class BargainTest {

    @BeforeClass
    public static void startBackEnd() throws Exception {
        // Started once for the class, so every activity request in these tests gets a reply.
        BackendServer.start();
    }

    @Test
    public void myBargainsTickAndTheDoneTabTakesTheFinishedOnes() throws Exception {
        // The list loads for the stored user, so user 1001 is saved before the activity is built;
        // the visitor test stores none.
        SharedSetting.setUser_id(RuntimeEnvironment.getApplication(), "1001");
        MyBargainActivity activity = Robolectric.buildActivity(MyBargainActivity.class).setup().get();
        RecyclerView list = activity.allFragment.bargainListView;
        await(() -> list.getChildCount() == 3);
        // Row order follows the reply: in progress, completed, ended.
        assertEquals(Arrays.asList("砍价中", "砍价完成", "已结束"), column(list, R.id.bargain_status));
        // The buy button is hidden on the in-progress row and shown only on the completed one.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.bargain_buy).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.bargain_buy).getVisibility());
        // The pattern accepts a countdown of 01 or 02 hours. The second wait below passes only
        // once the text changes, proving the countdown ticks rather than being set once.
        await(() -> column(list, R.id.bargain_time).get(0).matches("0[12]:[0-5]\\d:[0-5]\\d"));
        String first = column(list, R.id.bargain_time).get(0);
        await(() -> !first.equals(column(list, R.id.bargain_time).get(0)));

        activity.findViewById(R.id.bargain_tab_done).performClick();
        // The done tab shows its own fragment with two rows and hides the all-bargains fragment.
        await(() -> activity.doneFragment.bargainListView.getChildCount() == 2);
        assertTrue(activity.doneFragment.isVisible());
        assertFalse(activity.allFragment.isVisible());

        activity.findViewById(R.id.bargain_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVisitorHasNoBargains() throws Exception {
        MyBargainActivity activity = Robolectric.buildActivity(MyBargainActivity.class).setup().get();
        // Waiting for non-null list data means the reply was handled; counting children before
        // that would pass trivially.
        await(() -> activity.allFragment.bargainAdapter.getListData() != null);
        assertEquals(0, activity.allFragment.bargainListView.getChildCount());
    }

    @Test
    public void eachTickEndsBargainsAndDropsUnpaidOnesUntilEmpty() {
        // mTs is the app-wide list of time updaters, so it is cleared, and the server clock is
        // pinned at 1000 for a known start.
        MainApp.getAppInstance().mTs.clear();
        MainApp.getAppInstance().setSTime(1000);
        BargainAdapter adapter = new BargainAdapter();
        // At 1000 nothing is due, so only "rows" fires. At 1001 the first bean reaches its
        // bargainTime and turns to status "2": "changed", then "rows". At 2000 both pay times
        // (2000 and 1002) have passed, so both rows go: "changed", then "empty", with no "rows".
        adapter.setListData(new ArrayList<>(Arrays.asList(bean("0", 1001, 2000), bean("1", 0, 1002))));
        List<String> calls = new ArrayList<>();
        adapter.notifyItem = () -> calls.add("rows");
        adapter.dataChangedListener = () -> calls.add("changed");
        adapter.emptyListener = () -> calls.add("empty");

        adapter.callback();
        assertEquals(Arrays.asList("rows"), calls);
        MainApp.getAppInstance().setSTime(1001);
        adapter.callback();
        assertEquals("2", adapter.getListData().get(0).getStatus());
        assertEquals(Arrays.asList("rows", "changed", "rows"), calls);
        MainApp.getAppInstance().setSTime(2000);
        adapter.callback();
        assertEquals(0, adapter.getItemCount());
        assertEquals(Arrays.asList("rows", "changed", "rows", "changed", "empty"), calls);
    }

    private static BargainBean bean(String status, long time, long payTime) {
        BargainBean bean = new BargainBean();
        bean.status = status;
        bean.bargainTime = time;
        bean.bargainPayTime = payTime;
        return bean;
    }

    /**
     * Reads the given view's text from each attached child in screen order, so only laid-out rows
     * count; the view must be a TextView.
     */
    static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
