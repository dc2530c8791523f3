/*
 * Drives the category screen end to end under Robolectric. Each test opens ClassifyActivity for a
 * category id and waits for its four tabs. It then taps tabs or scrolls the grid and waits for the
 * specials loaded from the BackendServer store to show. The helpers read the fragment's fields
 * directly: titles gives the loaded specials in order, and selected gives the highlighted tab
 * names while checking that each tab's text color agrees with its border. Waiting goes through
 * CountdownTest.await, which advances real time and the main looper together.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.main.CountdownTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.data.DataSpeciallist;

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
import backend.Store;

/** The category page against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    /**
     * Shared by every test in the class, so records a test adds to it stay there for the tests
     * that run after it.
     */
    private static Store store;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
    }

    /**
     * Opens the category screen with the category id under the ClassifyActivity_cartId extra. It
     * returns the fragment only once all four tabs exist, so callers can tap any tab index from 0
     * to 3.
     */
    private static ClassifyFragment open(String catId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class);
        intent.putExtra("ClassifyActivity_cartId", catId);
        intent.putExtra("ClassifyActivity_title", "分类");
        ClassifyActivity activity = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        ClassifyFragment f = (ClassifyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.classify_container);
        // The tabs may not exist yet when setup() returns; waiting for four keeps a later tab tap
        // from reaching a missing child.
        await(() -> f.tabLayout.getChildCount() == 4);
        return f;
    }

    private static List<String> titles(ClassifyFragment f) {
        List<String> titles = new ArrayList<>();
        for (DataSpeciallist sp : f.specials) titles.add(sp.title);
        return titles;
    }

    /** The names of the highlighted tabs. */
    private static List<String> selected(ClassifyFragment f) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < f.tabLayout.getChildCount(); i++) {
            View tab = f.tabLayout.getChildAt(i);
            TextView name = (TextView) tab.findViewById(R.id.tab_name);
            // Border visibility decides the highlight. The color assertion fails a tab whose text
            // color disagrees with it, for example a visible border with the plain color.
            boolean on = tab.findViewById(R.id.tab_border).getVisibility() == View.VISIBLE;
            assertEquals(on ? Color.parseColor("#3b0303") : Color.parseColor("#71653c"), name.getCurrentTextColor());
            if (on) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void switchingTabsHighlightsTheTappedOneAndReloadsItsSpecials() throws Exception {
        // Category 2 opens with its own tab, the one named 男装, highlighted and one special loaded.
        // Tapping tab 0 must both move the highlight and replace the specials.
        ClassifyFragment f = open("2");
        await(() -> titles(f).equals(Arrays.asList("冬季特卖")));
        assertEquals(Arrays.asList("男装"), selected(f));

        f.tabLayout.getChildAt(0).performClick();
        await(() -> titles(f).equals(Arrays.asList("冬季特卖", "女装上新")));
        assertEquals(Arrays.asList("女装"), selected(f));

        // Tab 3 has no specials, so the list empties and the empty view shows.
        f.tabLayout.getChildAt(3).performClick();
        await(() -> f.specials.isEmpty());
        assertEquals(Arrays.asList("美妆"), selected(f));
        assertEquals(View.VISIBLE, f.view.findViewById(R.id.classify_empty).getVisibility());

        f.tabLayout.getChildAt(0).performClick();
        // The wait is on grid children, not on specials, because an item click needs laid-out
        // rows. Position 1 is the second special, and its click must start the next screen with
        // gsId 33.
        await(() -> f.gridView.getChildCount() == 2);
        f.gridView.performItemClick(f.gridView.getChildAt(1), 1, 1);
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals("33", next.getStringExtra("SpecialGoodsActivity_gsId"));
    }

    @Test
    public void aTabTapLeavesTheScreenAnsweringAndItsSpecialsLoadAMomentLater() throws Exception {
        ClassifyFragment f = open("2");
        await(() -> titles(f).equals(Arrays.asList("冬季特卖")));
        f.tabLayout.getChildAt(0).performClick();
        // Idling the main looper runs everything queued by the tap. Finishing in under 900 ms
        // means the reload does not hold up the main thread, while the titles still arrive later
        // through await.
        long start = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(System.currentTimeMillis() - start < 900);
        await(() -> titles(f).equals(Arrays.asList("冬季特卖", "女装上新")));
    }

    @Test
    public void positionBadgeWhileScrollingAndATapJumpsToTheTop() throws Exception {
        for (int i = 0; i < 20; i++) {
            // JSONObject(true) keeps keys in insertion order. The loop adds twenty specials, spId
            // 50 through 519, each holding goods 104.
            JSONObject sp = new JSONObject(true);
            sp.put("spId", "5" + i);
            sp.put("title", "专场" + i);
            sp.put("goods", new JSONArray(Arrays.asList((Object) "104")));
            store.list("specials").add(sp);
        }
        ClassifyFragment f = open("3");
        // 21 is the twenty added plus the one already shown for category 3. Requiring children > 0
        // makes sure the grid is laid out before it is scrolled.
        await(() -> f.specials.size() == 21 && f.gridView.getChildCount() > 0);
        f.gridView.setSelection(15);
        await(() -> f.gridView.getFirstVisiblePosition() > 0);
        // The scroll callback is called directly. A fling shows the position badge with the total
        // of 21 after the slash; going idle swaps the badge for the back-to-top button, whose
        // click returns the grid to position 0.
        f.onScrollStateChanged(f.gridView, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        await(() -> f.gvIndexRelay.getVisibility() == View.VISIBLE);
        assertEquals("/21", f.gvtotalTv.getText().toString());
        f.onScrollStateChanged(f.gridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(View.GONE, f.gvIndexRelay.getVisibility());
        assertEquals(View.VISIBLE, f.gvIndexTop.getVisibility());
        f.gvIndexTop.performClick();
        await(() -> f.gridView.getFirstVisiblePosition() == 0);
    }
}
