// Stand-in for FlycoTabLayout's SegmentTabLayout (library not served by the Maven registry): a row
// of text tabs built from a title array; taps go through app.tablayout.listeners.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.tablayout.listeners.SegmentTabClickListener;

public class SegmentTabLayout extends LinearLayout {
    public int mCurrentTab;
    public OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = CommonTabLayout.newTab(getContext(), titles[i]);
            // The click listener reads the tab's index from its tag.
            tab.setTag(i);
            tab.setOnClickListener(new SegmentTabClickListener(this));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        CommonTabLayout.updateTabSelection(this, mCurrentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        CommonTabLayout.updateTabSelection(this, currentTab);
    }
}
