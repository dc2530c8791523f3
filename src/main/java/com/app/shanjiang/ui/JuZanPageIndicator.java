/*
 * Keeps a horizontal strip of text tabs in step with a ViewPager: the tabs are rebuilt from the
 * adapter, and the pager's page-change callback marks the matching tab as selected. Clicks go to
 * one shared TabClickListener, which is given this indicator; the indicator exposes the pager and
 * the reselected listener as public fields.
 */
package com.app.shanjiang.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import app.solritro.handlers.DividerLinearLayout;
import app.solritro.handlers.TabClickListener;

/**
 * A row of tabs, one per page of a ViewPager, titled by the adapter's page titles: a tap on a tab
 * moves the pager there, a tap on the tab already shown calls the reselected listener, and the
 * tab of the shown page is the selected one.
 */
public class JuZanPageIndicator extends HorizontalScrollView {

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    public ViewPager mViewPager;
    public OnTabReselectedListener mTabReselectedListener;
    private final DividerLinearLayout mTabLayout;
    private final TabClickListener mTabClickListener = new TabClickListener(this);

    public JuZanPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabLayout = new DividerLinearLayout(context, 0);
        // The tab row wraps its content in width, so a long row scrolls sideways inside this view
        // instead of being squeezed.
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        mTabLayout.removeAllViews();
        // The pager needs its adapter set first; the tab count and titles are read from it only
        // here, so later adapter changes need another call.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext(), i);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(mTabClickListener);
            mTabLayout.addView(tab);
        }
        // Marks the starting tab, since the page-change callback fires only on later changes.
        setCurrentItem(viewPager.getCurrentItem());
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        mTabReselectedListener = listener;
    }

    /**
     * Selects exactly the tab at item and clears the rest; an index outside the tabs leaves none
     * selected.
     */
    private void setCurrentItem(int item) {
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            mTabLayout.getChildAt(i).setSelected(i == item);
        }
    }

    public static class TabView extends TextView {
        private final int mIndex;

        public TabView(Context context, int index) {
            super(context);
            // The tab's page position, fixed when the row is built.
            mIndex = index;
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
            // The selected state set comes first because a color state list takes the first set
            // that matches, and the empty set matches any state.
            setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFE4393C, 0xFF666666}));
        }

        public int getIndex() {
            return mIndex;
        }
    }
}
