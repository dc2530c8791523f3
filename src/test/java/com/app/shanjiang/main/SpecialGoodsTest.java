/*
 * Runs SpecialGoodsActivity under Robolectric against the server that BackendServer starts. open()
 * builds the page for a special or brand id and waits until its fragment holds the reply's goods
 * and the grid has laid them out, or until the "专场不存在" toast appears. The tests then check the
 * title and actions, empty and unknown specials, the category and filter tabs that narrow the
 * list, coupon receipt, the follow toggle and share sheet, and the bag count and back-to-top
 * badge. The tap, find, tab and text helpers find views by their exact shown text, so they depend
 * on exact labels. The Store is shared by every test in the class, and the goods one test adds to
 * it are never removed.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.main.CountdownTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.model.SearchSpecialGoodsBean;
import com.app.shanjiang.util.SharedSetting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** A special's, brand's or search's goods list against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SpecialGoodsTest {

    /**
     * The data the server replies from; tests edit it directly, as the bag test does before
     * opening the brand page.
     */
    private static Store store;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        // store() returns the server's live data, so edits made here show up in later replies.
        store = BackendServer.start().store();
    }

    /**
     * A key of "brand" sets the brand flag; any other key opens the page as a special. The title
     * extra is always "专场", yet the first test expects "冬季特卖" in the title bar, so the shown title
     * does not come from this extra.
     */
    private static SpecialGoodsActivity open(String key, String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialGoodsActivity.class);
        intent.putExtra("SpecialGoodsActivity_gsId", id);
        intent.putExtra("SpecialGoodsActivity_isBrand", key.equals("brand"));
        intent.putExtra("SpecialGoodsActivity_title", "专场");
        SpecialGoodsActivity activity = Robolectric.buildActivity(SpecialGoodsActivity.class, intent).setup().get();
        // The await below checks f.goods == f.data.goods by reference, so it only passes once the
        // list is the reply's own list. An empty list needs no laid-out cells, and an unknown id
        // ends the wait on the toast.
        SpecialGoodsFragment f = activity.sgFragment;
        // Shown: the reply's goods are the list's, and the grid has laid them out.
        await(() -> f.data != null && f.goods == f.data.goods && (f.goods.isEmpty() || f.gridView.getChildCount() > 0)
                || "专场不存在".equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    /**
     * The goods' names in list order, so assertions on it also check the order.
     */
    private static List<String> names(SpecialGoodsFragment f) {
        List<String> names = new ArrayList<>();
        for (SearchSpecialGoodsBean.Goods g : f.goods) names.add(g.name);
        return names;
    }

    @Test
    public void specialOpensWithTitleActionsAndGoodsAndCloses() throws Exception {
        // Special 31 has four goods, and the assertion on names() expects them in this exact
        // order.
        SpecialGoodsActivity activity = open("special", "31");
        assertEquals("冬季特卖", ((TextView) activity.findViewById(R.id.titlebar_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share_iv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.special_title_back).getVisibility());
        assertEquals(Arrays.asList("羊毛大衣", "针织衫", "牛仔裤", "运动鞋"), names(activity.sgFragment));
        // The special's header image has been loaded.
        assertNotNull(activity.sgFragment.topBmp);
        activity.findViewById(R.id.special_back).performClick();
        assertTrue(activity.isFinishing());

        // Special 32 has no goods, so open() returns without waiting for grid cells; the empty
        // view is shown and the coupon is hidden.
        SpecialGoodsActivity empty = open("special", "32");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.special_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.special_coupon).getVisibility());
        // Id 99 does not exist: there is no data to wait for, so open() returns once the toast
        // appears.
        open("special", "99");
        assertEquals("专场不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryFilterTabsAndCustomFilterNarrowTheList() throws Exception {
        SpecialGoodsFragment f = open("special", "31").sgFragment;
        // The first tap opens the category tab and the second picks a category, which reloads the
        // list.
        tap(f.headExpandTabView, "分类");
        tap(f.headExpandTabView, "男装");
        await(() -> names(f).equals(Arrays.asList("牛仔裤")));
        // Both tab bars show the chosen category in their first tab, so they are kept in step.
        assertEquals("男装", tab(f.headExpandTabView, 0));
        assertEquals("男装", tab(f.mainExpandTabView, 0));

        // Tapping the tab by its new label reopens it, and "全部分类" clears the category, so the
        // label goes back to "分类".
        tap(f.headExpandTabView, "男装");
        tap(f.headExpandTabView, "全部分类");
        await(() -> f.goods.size() == 4);
        assertEquals("分类", tab(f.headExpandTabView, 0));

        // Two brands of the multi-choice group: "first...", applied when the tab closes.
        tap(f.headExpandTabView, "筛选");
        // Both names are check boxes, so tap() checks them; nothing reloads until the tab closes.
        tap(f.headExpandTabView, "青木");
        tap(f.headExpandTabView, "远山");
        assertEquals("青木...", tab(f.headExpandTabView, 1));
        // The tab is found by its "青木..." label; closing it applies both brands, which leaves
        // three goods.
        tap(f.headExpandTabView, "青木...");
        await(() -> f.goods.size() == 3);
        // A single choice closes the tab and reloads at once.
        tap(f.headExpandTabView, "青木...");
        // The reply object is compared by identity, since the new list could have the same
        // contents as the old one.
        Object before = f.data;
        tap(f.headExpandTabView, "有货");
        assertEquals("有货", tab(f.headExpandTabView, 1));
        await(() -> f.data != before);

        // "自定义" opens a dialog, so the following taps search that dialog's views instead of the
        // tab bar.
        tap(f.headExpandTabView, "自定义");
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "步履");
        tap(dialog.getWindow().getDecorView(), "确定");
        await(() -> names(f).equals(Arrays.asList("运动鞋")));
        // text() joins every label in the tab bar, so this holds wherever the custom choice is
        // shown.
        assertTrue(text(f.headExpandTabView).contains("品牌:步履"));
    }

    @Test
    public void couponIsReceivedOnceBySignedInUsers() throws Exception {
        // No user id has been set, so the click only gets a toast and the coupon keeps its normal
        // background.
        SpecialGoodsFragment visitor = open("special", "31").sgFragment;
        visitor.couponView.performClick();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.coupon_bg_normal, shadowOf(visitor.couponView.getBackground()).getCreatedFromResId());

        // Signs in as user 1002 before opening, so the page loads with a signed-in user.
        SharedSetting.setUser_id(RuntimeEnvironment.getApplication(), "1002");
        SpecialGoodsFragment f = open("special", "31").sgFragment;
        f.couponView.performClick();
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the first click the coupon is marked as received. The second click gives a
        // different toast and the background switches to the received drawable.
        assertTrue(f.couponBean.isReceive());
        f.couponView.performClick();
        await(() -> "您已领取过该券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.coupon_bg_normal_received, shadowOf(f.couponView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void followStaysAndShareOpensTheSheet() throws Exception {
        SpecialGoodsActivity activity = open("special", "31");
        TextView follow = (TextView) activity.findViewById(R.id.special_follow);
        // The click sends the follow request; the label changes only after the reply's toast.
        follow.performClick();
        await(() -> "已设置提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已提醒", follow.getText().toString());
        // A fresh page shows "已提醒", so the follow state comes back from the server and does not
        // live in the first page.
        SpecialGoodsActivity again = open("special", "31");
        TextView followAgain = (TextView) again.findViewById(R.id.special_follow);
        assertEquals("已提醒", followAgain.getText().toString());
        // A second click on a followed special turns it off, and the label goes back to "提醒我".
        followAgain.performClick();
        await(() -> "提醒我".equals(followAgain.getText().toString()));

        // Sharing opens a ShareDialog at once. Its share title is taken from the special's data.
        again.findViewById(R.id.share_iv).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("冬季特卖", again.mDataSp.share_title);
    }

    @Test
    public void bagCountsGoodsAndTheTopBadgeShowsOnceScrollingStops() throws Exception {
        // Adds 30 shallow copies of the first goods to brand 12, with ids "90" through "929", so
        // the brand page has enough cells to scroll.
        for (int i = 0; i < 30; i++) {
            // Passing true keeps field order, and putAll copies only the top-level fields.
            JSONObject g = new JSONObject(true);
            g.putAll(store.list("goods").getJSONObject(0));
            g.put("goodsId", "9" + i);
            g.put("brandId", "12");
            store.list("goods").add(g);
        }
        SpecialGoodsFragment f = open("brand", "12").sgFragment;
        // The buy buttons of the first two cells; the bag text then shows a count of 2.
        f.gridView.getChildAt(0).findViewById(R.id.special_goods_buy).performClick();
        f.gridView.getChildAt(1).findViewById(R.id.special_goods_buy).performClick();
        await(() -> "购物袋 2".equals(f.bagView.getText().toString()));

        // Jumps to item 20 so the grid is no longer at the top before the scroll states are sent.
        f.gridView.setSelection(20);
        await(() -> f.gridView.getFirstVisiblePosition() > 0);
        // The scroll callback is called directly. While flinging, the top badge is hidden and the
        // main tab bar is shown.
        f.onScrollStateChanged(f.gridView, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        assertEquals(View.GONE, f.gvIndexTop.getVisibility());
        assertEquals(View.VISIBLE, f.mainExpandTabView.getVisibility());
        // When scrolling stops away from the top, the badge appears; clicking it scrolls back to
        // item 0.
        f.onScrollStateChanged(f.gridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        await(() -> f.gvIndexTop.getVisibility() == View.VISIBLE);
        f.gvIndexTop.performClick();
        await(() -> f.gridView.getFirstVisiblePosition() == 0);
    }

    /**
     * The first child of a tab bar is the row of tab labels; index 0 is the category tab and 1 is
     * the filter tab. A different layout throws ClassCastException.
     */
    private static String tab(View tabs, int index) {
        return ((TextView) ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(index)).getText().toString();
    }

    /**
     * Fails with the text as its message when no view shows it.
     */
    private static void tap(View root, String text) throws Exception {
        View v = find(root, text);
        assertNotNull(text, v);
        // A check box is checked instead of clicked, so tapping an already checked box changes
        // nothing.
        if (v instanceof CheckBox) ((CheckBox) v).setChecked(true);
        else v.performClick();
        await(() -> true);
    }

    /**
     * A depth-first search in child order that returns the first view whose whole text equals the
     * given text, or null if none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The text of each TextView in depth-first order, each followed by a space, for contains()
     * checks across a whole view tree.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
