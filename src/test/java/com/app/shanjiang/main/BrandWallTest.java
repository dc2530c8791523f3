/*
 * Robolectric tests of BrandWallFragment hosted in a bare FragmentActivity, covering brands sorted
 * under their letters, the side bar jumping to a letter, and a tapped brand opening its goods.
 * JUnit makes a fresh instance per test, so each test gets a new activity and fragment from the
 * field initialisers. open() then starts the backend, attaches the fragment and settles pending
 * work.
 */
package com.app.shanjiang.main;

import static com.app.shanjiang.user.Pages.find;
import static com.app.shanjiang.user.Pages.settle;
import static com.app.shanjiang.user.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.app.shanjiang.sortview.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The brand wall. */
@RunWith(RobolectricTestRunner.class)
public class BrandWallTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final BrandWallFragment wall = new BrandWallFragment();

    private void open() throws Exception {
        BackendServer.start();
        // commitNow attaches at once, so the fragment's views exist before settle() lets the
        // backend replies through.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();
        settle();
    }

    @Test
    public void brandsStandUnderTheirLettersAndALetterJumpsToItsSection() throws Exception {
        open();
        // Each adapter item adds letter, name and a space, giving one line in list order.
        String names = "";
        for (int i = 0; i < wall.stickyLvAdapter.getCount(); i++) {
            SortModel brand = (SortModel) wall.stickyLvAdapter.getItem(i);
            names += brand.getSortLetters() + brand.getName() + " ";
        }
        assertEquals("B步履 Q青木 Y远山 ", names);
        tap(find(wall.sideBar, "Y"));
        // A layout pass is forced so the ListView applies the jump; Y's section starts at position
        // 2.
        wall.sortListView.layout(0, 0, 320, 470);
        assertEquals(2, wall.sortListView.getSelectedItemPosition());
    }

    @Test
    public void aTappedBrandOpensItsGoods() throws Exception {
        open();
        // Row 1 is the second brand, whose id "11", title and brand flag go to
        // SpecialGoodsActivity.
        wall.sortListView.performItemClick(wall.stickyLvAdapter.getView(1, null, wall.sortListView), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecialGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("SpecialGoodsActivity_gsId"));
        assertEquals("青木", next.getStringExtra("SpecialGoodsActivity_title"));
        assertTrue(next.getBooleanExtra("SpecialGoodsActivity_isBrand", false));
    }
}
