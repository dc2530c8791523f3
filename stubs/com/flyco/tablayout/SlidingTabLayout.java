// Stand-in for FlycoTabLayout's SlidingTabLayout (library not served by the Maven registry): a
// scrollable row of text tabs, one per ViewPager page, kept in step with the pager; taps go through
// app.tablayout.listeners.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.tablayout.listeners.SlidingTabClickListener;

public class SlidingTabLayout extends HorizontalScrollView {
    public final LinearLayout mTabsContainer;
    public ViewPager mViewPager;
    public boolean mSnapOnTabClick;
    public OnTabSelectListener mListener;
    public int mCurrentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * FlycoTabLayout throws IllegalStateException for a null pager or adapter. Here either fails
     * with NullPointerException.
     */
    public void setViewPager(ViewPager vp) {
        int count = vp.getAdapter().getCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = vp.getAdapter().getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    /**
     * Titles are not checked against the page count, which FlycoTabLayout enforces by throwing.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        mViewPager = vp;
        mTabsContainer.removeAllViews();
        SlidingTabClickListener clickListener = new SlidingTabClickListener(this);
        for (String title : titles) {
            TextView tab = CommonTabLayout.newTab(getContext(), title);
            tab.setOnClickListener(clickListener);
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // FlycoTabLayout removes its listener before adding it, so repeated setViewPager calls
        // keep one. Each call here adds another.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(vp.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /** Moves the pager to the page; the tab follows when the pager reports the page. */
    public void setCurrentTab(int currentTab) {
        mViewPager.setCurrentItem(currentTab);
    }

    private void selectTab(int position) {
        mCurrentTab = position;
        CommonTabLayout.updateTabSelection(mTabsContainer, position);
        if (position < mTabsContainer.getChildCount()) {
            smoothScrollTo(mTabsContainer.getChildAt(position).getLeft(), 0);
        }
    }
}
