/*
 * Exercises the liked-goods, followed-brands and browsing-history tabs of FavorActivity, plus the
 * older UserFavsActivity and MyLikeBrandActivity pages, against the BackendServer record for user
 * 1001. Before each test the user's three lists are reset from a snapshot taken once for the
 * class, and user 1001 is signed in. Tests drive the screens through the Pages helpers (tap,
 * inDialog, next, row) and check both the views and the back-end user record. A removal therefore
 * passes only if it reaches the server. favor opens a tab and checks it became the current one.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.user.Pages.laidOut;
import static com.app.shanjiang.user.Pages.dialogShowing;
import static com.app.shanjiang.user.Pages.inDialog;
import static com.app.shanjiang.user.Pages.next;
import static com.app.shanjiang.user.Pages.open;
import static com.app.shanjiang.user.Pages.row;
import static com.app.shanjiang.user.Pages.signIn;
import static com.app.shanjiang.user.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.goods.viewmodel.FavorViewModel.FavorTypeEnume;
import com.app.shanjiang.user.fragment.FavoriteGoodsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import com.app.shanjiang.user.Pages;

import backend.BackendServer;

/** Liked goods, followed brands and browsing history against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FavorTest {

    /**
     * The record the back end serves for user 1001; tests read and change its lists directly.
     */
    private static JSONObject user;
    /**
     * JSON text of that record, taken before any test runs and used as the source for every reset.
     */
    private static String seedUser;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        user = BackendServer.start().store().user("1001");
        seedUser = user.toJSONString();
    }

    @Before
    public void seedAndSignIn() {
        // Parsing again gives fresh arrays each time, so edits made through user never reach the
        // snapshot.
        JSONObject seed = JSON.parseObject(seedUser);
        // Only these three lists are reset; any other field a test changes stays changed.
        for (String list : new String[] {"favorites", "brands", "history"}) user.put(list, seed.getJSONArray(list));
        signIn("1001");
    }

    @After
    public void closeScreens() {
        Pages.closeAll();
    }

    @Test
    public void likedGoodsOpenUnlessDelisted() throws Exception {
        FavorActivity favor = favor(FavorTypeEnume.FAVOR_GOODS);
        // The seed user has two liked goods. Tapping the first opens its detail; tapping the
        // second opens nothing.
        RecyclerView list = goods(favor).binding.goodsRecyler;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favor.binding.titleBarLayout.btnAction.getVisibility());

        tap(row(list, 0));
        Intent detail = next(favor);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("GoodsDetailActivity_gsId"));
        // Row 1 starts no screen (next returns null) and shows the sold-out toast instead.
        tap(row(list, 1));
        assertNull(next(favor));
        assertEquals(favor.getString(R.string.goods_soldout_back_purchase), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manageModeRemovesLikedGoodsAfterConfirmUntilEmpty() throws Exception {
        FavorActivity favor = favor(FavorTypeEnume.FAVOR_GOODS);
        RecyclerView list = goods(favor).binding.goodsRecyler;
        // Delete buttons stay hidden until the title-bar action switches to manage mode, which
        // also sets its icon to icon_jia.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.goods_delete).getVisibility());
        tap(favor.binding.titleBarLayout.btnAction);
        assertEquals(R.drawable.icon_jia, shadowOf(favor.binding.titleBarLayout.btnAction.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.goods_delete).getVisibility());

        tap(row(list, 0).findViewById(R.id.goods_delete));
        // 取消 must leave both the list and the data untouched. 确定 removes the row and the back-end
        // entry, here goods 101 from favorites.
        tap(inDialog("取消"));
        assertEquals(2, list.getAdapter().getItemCount());
        tap(row(list, 0).findViewById(R.id.goods_delete));
        tap(inDialog("确定"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(user.getJSONArray("favorites").contains("101"));
        tap(row(list, 0).findViewById(R.id.goods_delete));
        tap(inDialog("确定"));
        // Removing the last row swaps the list for the empty layout.
        assertEquals(View.VISIBLE, goods(favor).binding.emptyLayoutInclude.emptyLayout.getVisibility());

        // A second tap on the action leaves manage mode and sets icon_ha.
        tap(favor.binding.titleBarLayout.btnAction);
        assertEquals(R.drawable.icon_ha, shadowOf(favor.binding.titleBarLayout.btnAction.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noLikedGoodsShowsTheEmptyLayoutWhoseLinkGoesHome() throws Exception {
        // Clearing the list before opening makes the load return nothing. The manage button is
        // then INVISIBLE rather than GONE, and the empty layout's link finishes the screen.
        user.getJSONArray("favorites").clear();
        FavorActivity favor = favor(FavorTypeEnume.FAVOR_GOODS);
        View empty = goods(favor).binding.emptyLayoutInclude.emptyLayout;
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.INVISIBLE, favor.binding.titleBarLayout.btnAction.getVisibility());
        tap(empty.findViewById(R.id.goHomeTxt));
        assertTrue(favor.isFinishing());
    }

    @Test
    public void brandIsUnfollowedAfterConfirmUntilEmpty() throws Exception {
        FavorActivity favor = favor(FavorTypeEnume.FAVOR_BRAND);
        ListView list = favor.findViewById(R.id.brand_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("青木", ((TextView) brandRow(list, 0).findViewById(R.id.brand_name)).getText().toString());

        // Unfollowing uses the same confirm flow as goods. 取消 keeps two rows; 确定 closes the dialog
        // and drops brand 11 from the user's brands. After the last brand, brand_empty shows.
        tap(brandRow(list, 0).findViewById(R.id.brand_unfollow));
        tap(inDialog("取消"));
        assertEquals(2, list.getAdapter().getCount());
        tap(brandRow(list, 0).findViewById(R.id.brand_unfollow));
        tap(inDialog("确定"));
        assertFalse(dialogShowing());
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(user.getJSONArray("brands").contains("11"));
        tap(brandRow(list, 0).findViewById(R.id.brand_unfollow));
        tap(inDialog("确定"));
        assertEquals(View.VISIBLE, favor.findViewById(R.id.brand_empty).getVisibility());
    }

    @Test
    public void failedBrandLoadOffersRetry() throws Exception {
        // Putting a string where the array was makes the brand load fail. The original array is
        // kept so it can be put back before the retry.
        Object brands = user.remove("brands");
        user.put("brands", "broken");
        FavorActivity favor = favor(FavorTypeEnume.FAVOR_BRAND);
        View failed = favor.findViewById(R.id.brand_failed);
        assertEquals(View.VISIBLE, failed.getVisibility());
        user.put("brands", brands);
        // Tapping the failure view retries the load. With the list restored, the failure view
        // hides itself and both brands show.
        tap(failed);
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(2, ((ListView) favor.findViewById(R.id.brand_list)).getAdapter().getCount());
    }

    @Test
    public void historyIsClearedAfterConfirm() throws Exception {
        FavorActivity favor = favor(FavorTypeEnume.LOOK_HISTORY);
        ListView list = favor.findViewById(R.id.history_list);
        assertEquals(2, list.getAdapter().getCount());
        // The rows are laid out on the screen, below the title bar.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // getChildCount counts laid-out rows, so it reaches 2 only after the looper has run the
        // layout.
        assertEquals(2, list.getChildCount());
        TextView clear = favor.binding.titleBarLayout.textAction;
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals("清空", clear.getText().toString());

        // Clearing asks first. 取消 leaves both history entries on the server. 确定 shows the success
        // toast, empties the server's history, shows history_empty and hides the clear action.
        tap(clear);
        tap(inDialog("取消"));
        assertEquals(2, user.getJSONArray("history").size());
        tap(clear);
        tap(inDialog("确定"));
        assertEquals("最近浏览清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user.getJSONArray("history").isEmpty());
        assertEquals(View.VISIBLE, favor.findViewById(R.id.history_empty).getVisibility());
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }

    @Test
    public void aClearedHistoryFillsAgainOnAPullAfterAGoodsIsOpened() throws Exception {
        FavorActivity favor = favor(FavorTypeEnume.LOOK_HISTORY);
        tap(favor.binding.titleBarLayout.textAction);
        tap(inDialog("确定"));
        // Opening goods 104 adds it to the server's history. The cleared screen shows it only
        // after its pull-to-refresh header runs a refresh; then the single entry replaces the
        // empty view.
        open(GoodsDetailActivity.class, new Intent().putExtra("GoodsDetailActivity_gsId", "104"));
        ((LookHistoryFragment) favor.fragments[2]).mPullToRefreshView.headerInitRefreshing();
        Pages.settle();
        ListView list = favor.findViewById(R.id.history_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, favor.findViewById(R.id.history_empty).getVisibility());
    }

    @Test
    public void openedGoodsHeadTheHistory() throws Exception {
        // The history screen is opened before the goods and opened again after it. The second one
        // lists three entries, with the newly opened goods, 运动鞋, at the top.
        favor(FavorTypeEnume.LOOK_HISTORY);
        open(GoodsDetailActivity.class, new Intent().putExtra("GoodsDetailActivity_gsId", "104"));
        ListView list = favor(FavorTypeEnume.LOOK_HISTORY).findViewById(R.id.history_list);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("运动鞋", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.history_name)).getText().toString());
    }

    @Test
    public void olderLikedGoodsPageRemovesAfterConfirm() throws Exception {
        UserFavsActivity favs = open(UserFavsActivity.class, null).get();
        ListView list = favs.findViewById(R.id.favor_list);
        assertEquals(2, list.getAdapter().getCount());
        // A click with no view and id 0 is enough for the item listener to start the goods detail.
        // next(favs) hands that intent to a real GoodsDetailActivity.
        list.performItemClick(null, 0, 0);
        GoodsDetailActivity goods = open(GoodsDetailActivity.class, next(favs)).get();
        assertEquals("羊毛大衣", ((TextView) goods.findViewById(R.id.tv_goods_name)).getText().toString());
        // favor_manage turns on delete buttons. The row is built fresh from the adapter, so no
        // layout pass is needed to reach its button.
        tap(favs.findViewById(R.id.favor_manage));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.goods_delete).getVisibility());
        tap(row.findViewById(R.id.goods_delete));
        // This page confirms with 删除 and reports the removal with a toast.
        tap(inDialog("删除"));
        assertEquals("已取消喜欢", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        tap(favs.findViewById(R.id.user_favs_back));
        assertTrue(favs.isFinishing());
    }

    @Test
    public void aLongPressOnTheOlderPageAsksAndOpensNoDetail() throws Exception {
        UserFavsActivity favs = open(UserFavsActivity.class, null).get();
        ListView list = favs.findViewById(R.id.favor_list);
        // Touch needs a laid-out list, and the press at (100, 10) lands on the first row. Holding
        // for 2 s of looper time passes the long-press delay, so the release must show the delete
        // dialog and start no detail screen.
        laidOut(list);
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 10, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 10, 0));
        ShadowLooper.idleMainLooper();
        assertNotNull(inDialog("删除"));
        assertNull(next(favs));
    }

    @Test
    public void olderBrandsPageListsOrShowsEmpty() throws Exception {
        MyLikeBrandActivity brands = open(MyLikeBrandActivity.class, null).get();
        assertEquals(2, ((ListView) brands.findViewById(R.id.brand_list)).getAdapter().getCount());
        // User 1002 has no followed brands, so the same page shows its empty view.
        signIn("1002");
        brands = open(MyLikeBrandActivity.class, null).get();
        assertEquals(View.VISIBLE, brands.findViewById(R.id.brand_empty).getVisibility());
    }

    /**
     * Opens FavorActivity on the tab named by favor_type. The current tab index must equal the
     * enum ordinal, so tab order follows the enum's order.
     */
    private static FavorActivity favor(FavorTypeEnume type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class).putExtra("favor_type", type);
        FavorActivity favor = open(FavorActivity.class, intent).get();
        assertEquals(type.ordinal(), favor.binding.favorTabLayout.getCurrentTab());
        return favor;
    }

    /**
     * Index 0 holds the liked-goods fragment; the history tab's fragment is read from index 2.
     */
    private static FavoriteGoodsFragment goods(FavorActivity favor) {
        return (FavoriteGoodsFragment) favor.fragments[0];
    }

    /**
     * Asks the adapter for a new row with nothing to reuse, so its buttons can be tapped without a
     * layout pass.
     */
    private static View brandRow(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }
}
