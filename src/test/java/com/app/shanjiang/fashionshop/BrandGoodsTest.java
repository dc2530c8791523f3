/*
 * Opens BrandGoodsListActivity through the Pages helpers against a local back end and checks what
 * it shows. The tests cover paged goods that end in a no-more footer and the follow icon,
 * including the back end's list of brands followed by user 1002. They also cover the attribute
 * filter and its reset, the sort popup, and the brand-style scene header. After each test the
 * screens are closed, the follow list is removed and the user is signed out, so no test depends on
 * another's order.
 */
package com.app.shanjiang.fashionshop;

import static com.app.shanjiang.user.Pages.laidOut;
import static com.app.shanjiang.user.Pages.find;
import static com.app.shanjiang.user.Pages.inDialog;
import static com.app.shanjiang.user.Pages.open;
import static com.app.shanjiang.user.Pages.settle;
import static com.app.shanjiang.user.Pages.signIn;
import static com.app.shanjiang.user.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityBrandGoodsBinding;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.user.Pages;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;

/** A brand's goods list: pages, the "no more" footer, follow and unfollow. */
@RunWith(RobolectricTestRunner.class)
public class BrandGoodsTest {
    private static JSONObject user;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        // This is the back end's own record of user 1002, and the follow test reads its brands
        // array directly.
        user = BackendServer.start().store().user("1002");
    }

    @After
    public void closeScreens() {
        Pages.closeAll();
        user.remove("brands");
        signIn("");
    }

    private static BrandGoodsListActivity brand(String brandId) throws InterruptedException {
        // brand_id selects the brand. The title bar shows the brand's name rather than this title
        // extra, as the first test checks.
        Intent intent = new Intent().putExtra("brand_id", brandId).putExtra("title", "品牌");
        return open(BrandGoodsListActivity.class, intent).get();
    }

    /** A pull up at the list's end. */
    private static void pullUp(View layout) throws InterruptedException {
        laidOut(layout);
        // A down at y 1910 followed by an up at y 10 drags upward over the laid-out layout, asking
        // it for the next page. settle then lets the load finish.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 1910, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
    }

    /** The list laid out as on a phone screen, then the view showing this text in it. */
    private static View shown(View list, String text) {
        // The list is laid out first, so find only sees rows that fit on the screen. A goods name
        // further down returns null.
        return find(laidOut(list), text);
    }

    private static int icon(ImageView view) {
        // Icons are compared by the resource id their drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void goodsLoadInPagesThenTheNoMoreFooter() throws Exception {
        BrandGoodsListActivity a = brand("11");
        View list = a.findViewById(R.id.recycler_view);
        assertEquals("青木", ((android.widget.TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertNotNull(shown(list, "针织衫"));
        assertNull(shown(list, "羽绒大衣"));

        pullUp(a.findViewById(R.id.swipe_refresh_layout));
        assertNotNull(shown(list, "羽绒大衣"));
        // The first pull up loads page two. The second finds nothing more and shows the no-more
        // footer.
        assertNull(shown(list, "没有更多了"));
        pullUp(a.findViewById(R.id.swipe_refresh_layout));
        assertNotNull(shown(list, "没有更多了"));
    }

    @Test
    public void theFollowIconFlipsAndTheBackEndKeepsIt() throws Exception {
        signIn("1002");
        ImageView like = (ImageView) brand("11").findViewById(R.id.btn_action);
        assertEquals(R.drawable.praise, icon(like));
        tap(like);
        assertEquals(R.drawable.praise_done, icon(like));
        // The back end stores the followed brand as a one-element array of its id.
        assertEquals(JSONArray.parseArray("[\"11\"]"), user.getJSONArray("brands"));
        // Opened again, the brand shows as followed; a second tap unfollows.
        like = (ImageView) brand("11").findViewById(R.id.btn_action);
        assertEquals(R.drawable.praise_done, icon(like));
        tap(like);
        assertEquals(R.drawable.praise, icon(like));
        assertEquals(0, user.getJSONArray("brands").size());

        // Signed out, the back end refuses and the icon stays.
        signIn("");
        // Signed out, the tap is refused and the icon stays on the unfollowed drawable.
        tap(like);
        assertEquals(R.drawable.praise, icon(like));
    }

    /** The last window shown over the activity (the sort popup). */
    @SuppressWarnings("unchecked")
    public static View popup() throws Exception {
        // Reads the platform's list of root views through reflection. The newest entry is taken to
        // be the popup shown last.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> shown = (List<View>) views.get(global);
        return shown.get(shown.size() - 1);
    }

    @Test
    public void theFilterKeepsGoodsOfTheChosenAttributeAndAnEmptyChoiceClearsIt() throws Exception {
        BrandGoodsListActivity a = brand("11");
        View list = a.findViewById(R.id.recycler_view);
        tap(a.findViewById(R.id.filter_tv));
        tap(inDialog("黑色"));
        tap(inDialog("完成"));
        // The filter label changes while a choice is active and returns to its first text after a
        // reset.
        assertEquals("已选", ((TextView) a.findViewById(R.id.filter_tv)).getText().toString());
        assertNotNull(shown(list, "羊毛大衣"));
        assertNotNull(shown(list, "羽绒大衣"));
        assertNull(shown(list, "针织衫"));

        tap(a.findViewById(R.id.filter_tv));
        tap(inDialog("重置"));
        tap(inDialog("完成"));
        assertEquals("筛选", ((TextView) a.findViewById(R.id.filter_tv)).getText().toString());
        assertNotNull(shown(list, "针织衫"));
    }

    @Test
    public void aSortPickedInThePopupReordersTheGoods() throws Exception {
        BrandGoodsListActivity a = brand("11");
        TextView sort = a.findViewById(R.id.choose_type);
        tap(sort);
        tap(find(popup(), "价格从高到低"));
        // The sort label takes the chosen order's short text.
        assertEquals("价格↓", sort.getText().toString());
        assertNotNull(shown(a.findViewById(R.id.recycler_view), "羽绒大衣"));
        // Sorted by price from high to low, the down-coat item is on the first screen and the knit
        // item no longer is.
        assertNull(shown(a.findViewById(R.id.recycler_view), "针织衫"));
    }

    @Test
    public void aBrandStyleShowsItsSceneAboveTheGoodsAndAnUnknownStyleNone() throws Exception {
        Intent intent = new Intent().putExtra("brand_id", "11").putExtra("brand_style_id", "1");
        BrandGoodsListActivity a = open(BrandGoodsListActivity.class, intent).get();
        TextView scene = (TextView) a.findViewById(R.id.brand_scene_tv);
        // Style 1 shows its name and its description on two lines above the goods.
        assertEquals("通勤\n简洁利落的上班穿搭", scene.getText().toString());
        assertNotNull(shown(a.findViewById(R.id.recycler_view), "针织衫"));

        intent.putExtra("brand_style_id", "9");
        a = open(BrandGoodsListActivity.class, intent).get();
        // An unknown style id leaves the scene view GONE.
        assertEquals(View.GONE, a.findViewById(R.id.brand_scene_tv).getVisibility());
    }
}
