/*
 * Exercises two shared UI pieces on Robolectric: ImageManager2, which queues image requests and
 * delivers bitmaps to views, and JuZanPageIndicator, whose tab strip drives a ViewPager. The
 * loader test holds the queue, queues three views, releases it and pumps the main looper until the
 * queue drains. It then checks which views got a picture. The indicator test clicks tabs and
 * checks the pager page, the selection state and the reselect listener.
 */
package com.app.shanjiang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.shanjiang.tool.ImageManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The shared widgets: the queued image loader and the pager's tab strip. */
@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {

    @Test
    public void theLoaderSetsTheBitmapOnlyWhereTheViewStillWantsIt() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A file URL to a local image; adding ".none" below points at a file that does not exist.
        String url = new File("stubs/backend/img/cat.png").toURI().toString();
        ImageView wanted = new ImageView(activity);
        ImageView reused = new ImageView(activity);
        ImageView missing = new ImageView(activity);
        ImageManager2 loader = ImageManager2.from(activity);
        // The loader is one per process: an earlier test's page may have the picture in memory.
        loader.mMemoryCache.evictAll();
        // The queue waits until the views are set up, so no load beats the change of mind.
        loader.mImageLoaderIdle = false;
        loader.displayImage(wanted, url);
        loader.displayImage(reused, url);
        // The tag changes after the request is queued, and the view is expected to get no picture.
        reused.setTag("another picture");
        loader.displayImage(missing, url + ".none");
        loader.mImageLoaderIdle = true;
        loader.sendRequest();
        // Sleeping lets the background load run, and idling the main looper delivers its result.
        // The ten-second cap makes a stuck load fail the asserts instead of hanging the test.
        long end = System.currentTimeMillis() + 10000;
        while (!loader.mRequestQueue.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(wanted.getDrawable());
        assertNull(reused.getDrawable());
        assertNull(missing.getDrawable());
        // The idle flag is back to true once the queue has drained.
        assertTrue(loader.mImageLoaderIdle);

        // Now in memory: shown at once.
        ImageView again = new ImageView(activity);
        // Served from the memory cache, so the drawable is set without pumping the looper.
        loader.displayImage(again, url);
        assertNotNull(again.getDrawable());
    }

    @Test
    public void aTabMovesThePagerAndTheShownTabCallsBack() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ViewPager pager = new ViewPager(activity);
        // Three titled pages, so the indicator builds three tabs.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "page " + position;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }
        });
        // No attributes are passed; the tabs sit in the indicator's first child.
        JuZanPageIndicator indicator = new JuZanPageIndicator(activity, null);
        indicator.setViewPager(pager);
        List<Integer> reselected = new ArrayList<>();
        indicator.setOnTabReselectedListener(reselected::add);
        LinearLayout tabs = (LinearLayout) indicator.getChildAt(0);

        // A tap on a tab that is not current moves the pager and is not reported as a reselect. A
        // second tap on the same tab reports its index once.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertEquals(false, tabs.getChildAt(0).isSelected());
        assertTrue(reselected.isEmpty());
        tabs.getChildAt(2).performClick();
        assertEquals(List.of(2), reselected);
    }
}
