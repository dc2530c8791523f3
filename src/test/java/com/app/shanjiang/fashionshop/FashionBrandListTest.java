/*
 * Checks the fashion-shop tab's brand grid and its sort menu against the local backend. The first
 * test reaches the tab from HomeActivity. The second test hosts FashionShopFragment alone in a
 * bare FragmentActivity. Both read rows through the text helper, which builds each row view from
 * the RecyclerView at a given position. The sort popup is located through BrandGoodsTest.popup().
 */
package com.app.shanjiang.fashionshop;

import static com.app.shanjiang.user.Pages.find;
import static com.app.shanjiang.user.Pages.open;
import static com.app.shanjiang.user.Pages.row;
import static com.app.shanjiang.user.Pages.settle;
import static com.app.shanjiang.user.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.fragment.FashionShopFragment;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.user.Pages;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The fashion-shop tab and its fashion brand list. */
@RunWith(RobolectricTestRunner.class)
public class FashionBrandListTest {

    @BeforeClass
    public static void startBackEnd() throws Exception {
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        Pages.closeAll();
    }

    /**
     * The row at the given position must be a TextView, or the cast fails; the tests only use
     * positions that hold a brand cell or the footer.
     */
    private static String text(Activity a, int position) {
        return ((TextView) row((RecyclerView) a.findViewById(R.id.recycler_view), position)).getText().toString();
    }

    @Test
    public void theTabShowsTheBrandsTwoARowThenNoMore() throws Exception {
        HomeActivity home = open(HomeActivity.class, null).get();
        // Tapping the shop title switches the home screen to the fashion-shop tab.
        tap(home.findViewById(R.id.layout_title_shop));
        assertEquals("青木  3件商品", text(home, 0));
        // Position 3 is the footer, so the three brands occupy positions 0 to 2.
        assertEquals("没有更多了", text(home, 3));
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Span sizes are read from the grid's own lookup. A brand takes 1 span and the footer
        // takes 2, which puts brands two to a row and gives the footer the full width.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        assertEquals(1, spans.getSpanSize(0));
        assertEquals(2, spans.getSpanSize(3));
    }

    @Test
    public void aSortPickedReordersTheBrandsAndABrandOpensItsGoods() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before settle lets the
        // load finish.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FashionShopFragment()).commitNow();
        settle();
        TextView sort = a.findViewById(R.id.text_action);
        assertEquals("默认", sort.getText().toString());
        tap(sort);
        // The option is found by its text inside the popup that the tap on the sort label opened.
        tap(find(BrandGoodsTest.popup(), "名称排序"));
        assertEquals("名称", sort.getText().toString());
        // After sorting by name, a different brand leads the list.
        assertEquals("步履  1件商品", text(a, 0));

        // The click goes straight to the row view, and the started Intent is then read from the
        // host activity.
        row((RecyclerView) a.findViewById(R.id.recycler_view), 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("13", next.getStringExtra("brand_id"));
    }
}
