/*
 * Drives the mall classify screen and the category goods screen under Robolectric, using the
 * backend started once per class, and checks the visible text of each view tree. Each test builds
 * an activity. It then calls await, which advances the main looper in 20 ms steps for up to ten
 * seconds, until the strings that texts gathers match what the backend serves. The other mall
 * tests import and reuse the static helpers texts and await. A test that edits the store's goods
 * data puts the old value back in a finally block, so later tests load the seeded goods.
 */
package com.app.shanjiang.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.activity.ClassifyGoodsItemsActivity;
import com.app.shanjiang.mall.activity.MallClassifyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The mall classify screen and a category's goods list: load more, empty and retry, sort, filter. */
@RunWith(RobolectricTestRunner.class)
public class MallClassifyTest {

    /**
     * The tests call BackendServer.start() again later only to reach its store.
     */
    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @Test
    public void tabsShowSectionsAndASubCategoryOpensItsGoods() throws Exception {
        Activity a = Robolectric.buildActivity(MallClassifyActivity.class).setup().get();
        View tabs = a.findViewById(R.id.classify_tabs);
        // The tabs fill in asynchronously, so this polls until exactly these two section names
        // show, in this order.
        await(() -> texts(tabs).equals(Arrays.asList("女士", "男士")));
        View list = a.findViewById(R.id.classify_recyler);
        // The rows the screen's height holds: a title, its sub-category and brand, the next title.
        await(() -> texts(list).toString().startsWith("[服装, 女装, 青木, 鞋包美妆"));

        ((View) find(list, "女装").getParent()).performClick();
        // The click went to the parent of the matching label, not to the label itself. The started
        // intent is then read from the shadow activity's record, and "1" and "2" are the extras
        // that the 女装 row passes.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassifyGoodsItemsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("cat_id"));
        assertEquals("2", next.getStringExtra("sex"));

        // The tab switch reloads the list, so the recycler is looked up again inside the poll
        // until the other section's first rows appear.
        find(tabs, "男士").performClick();
        await(() -> texts(a.findViewById(R.id.classify_recyler)).toString().startsWith("[服装, 男装, 远山, 鞋包"));
    }

    @Test
    public void goodsLoadInPagesAndAnEmptyListRetriesOnATap() throws Exception {
        // Category 1 shows two goods, each as a name and a price, on the first page, while the
        // footer reports 共3件, so a third good can only come from a further page.
        Activity a = goods("1");
        View list = a.findViewById(R.id.recycler_view);
        await(() -> texts(list).equals(Arrays.asList("羊毛大衣", "¥399.00", "针织衫", "¥129.00")));
        await(() -> "共3件".contentEquals(((TextView) a.findViewById(R.id.fob_view)).getText()));

        // The pull-up loads more. Six texts means three goods of name plus price, and index 4 is
        // the name of the good that the second page added.
        pullUp(a.findViewById(R.id.refresh_layout));
        await(() -> texts(list).size() == 6);
        assertEquals("羽绒大衣", texts(list).get(4));

        // Category 9 has no goods, so the empty view shows. The first seeded good is then moved
        // into category 9, so that a tap on the empty view retries the load and finds it.
        Activity empty = goods("9");
        View emptyView = empty.findViewById(R.id.empty_view);
        await(() -> emptyView.getVisibility() == View.VISIBLE);
        BackendServer.start().store().list("goods").getJSONObject(0).put("catId", "9");
        try {
            emptyView.performClick();
            await(() -> emptyView.getVisibility() == View.GONE);
            assertEquals("羊毛大衣", texts(empty.findViewById(R.id.recycler_view)).get(0));
        } finally {
            // Restores the seeded category, so that every later load of category 1 sees the same
            // goods.
            BackendServer.start().store().list("goods").getJSONObject(0).put("catId", "1");
        }
    }

    @Test
    public void sortFromTheDropdownAndFilterByAttributeAndPrice() throws Exception {
        Activity a = goods("1");
        View list = a.findViewById(R.id.recycler_view);
        // Four texts means two goods, each a name and a price.
        await(() -> texts(list).size() == 4);

        TextView sortTab = (TextView) a.findViewById(R.id.sort_tab);
        ListView dropdown = (ListView) a.findViewById(R.id.dropdown_list);
        sortTab.performClick();
        assertEquals(View.VISIBLE, dropdown.getVisibility());
        // Dropdown position 2 is the price-descending choice, as the tab label shows. It puts the
        // 599 good before the 399 one.
        dropdown.performItemClick(null, 2, 2);
        assertEquals("价格↓", sortTab.getText().toString());
        await(() -> texts(list).equals(Arrays.asList("羽绒大衣", "¥599.00", "羊毛大衣", "¥399.00")));
        // The dropdown hides after a delay, so a second of main-looper time runs before the check
        // that it is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, dropdown.getVisibility());

        TextView filterTab = (TextView) a.findViewById(R.id.filter_tab);
        filterTab.performClick();
        // The filter tab opens a dialog whose options load later, so the dialog's decor view is
        // polled until the 黑色 option exists, and only then is it clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> find(dialog.getWindow().getDecorView(), "黑色") != null);
        find(dialog.getWindow().getDecorView(), "黑色").performClick();
        ((EditText) dialog.findViewById(R.id.filter_max_price)).setText("500");
        // With 黑色 chosen and 500 as the top price, only the 399 good passes. The tab label turns
        // to 已选 while a filter is active.
        dialog.findViewById(R.id.filter_finish).performClick();
        assertEquals("已选", filterTab.getText().toString());
        await(() -> texts(list).equals(Arrays.asList("羊毛大衣", "¥399.00")));

        // Reset and finish: no filter, the list reloads whole.
        filterTab.performClick();
        // Reset clears the attribute and the price, so finishing lifts the filter. The tab goes
        // back to 筛选, and the whole list reloads with the price sort still applied, so 羽绒大衣 stays
        // first.
        dialog.findViewById(R.id.filter_reset).performClick();
        dialog.findViewById(R.id.filter_finish).performClick();
        assertEquals("筛选", filterTab.getText().toString());
        await(() -> texts(list).size() == 4 && texts(list).get(0).equals("羽绒大衣"));
    }

    /** A pull up at the list's end. */
    private static void pullUp(View layout) {
        // Down near the bottom edge and up near the top makes an upward drag of height minus 20
        // pixels. Both events use event time 0 and meta state 0.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, layout.getHeight() - 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static Activity goods(String catId) {
        // The title extra is fixed, and only the category id changes between calls.
        Intent intent = new Intent().putExtra("cat_id", catId).putExtra("title", "女装");
        return Robolectric.buildActivity(ClassifyGoodsItemsActivity.class, intent).setup().get();
    }

    static List<String> texts(View v) {
        List<String> found = new ArrayList<>();
        collect(v, found);
        return found;
    }

    private static void collect(View v, List<String> found) {
        // Views that are not VISIBLE are skipped together with all their children, so the list
        // holds only what shows on screen. Empty texts are left out as well.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) found.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), found);
        }
    }

    private static View find(View v, String text) {
        // Depth-first search in child order that returns the first TextView whose text matches
        // exactly. Unlike collect, it ignores visibility, and it returns null when nothing
        // matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 20 ms of real time and then runs 20 ms of looper time, so work from
        // background threads can post its callbacks before they run. The method fails with "timed
        // out" once ten seconds of wall time pass.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
