// Stand-in for FlycoTabLayout's CommonTabLayout (library not served by the Maven registry): a row
// of text tabs built from CustomTabEntity data; taps go through app.tablayout.listeners.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import app.tablayout.listeners.CommonTabClickListener;

public class CommonTabLayout extends LinearLayout {
    /**
     * These colours are fixed here. FlycoTabLayout reads them from tl_textSelectColor and
     * tl_textUnselectColor, which default to white and translucent white.
     */
    static final int TEXT_SELECT_COLOR = Color.parseColor("#E8383D");
    static final int TEXT_UNSELECT_COLOR = Color.parseColor("#666666");

    public int mCurrentTab;
    public OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * FlycoTabLayout throws IllegalStateException on a null or empty list. Here an empty list just
     * leaves no tabs, and null fails at size().
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        removeAllViews();
        for (int i = 0; i < tabEntitys.size(); i++) {
            TextView tab = newTab(getContext(), tabEntitys.get(i).getTabTitle());
            // The click listener reads the tab's index from its tag.
            tab.setTag(i);
            tab.setOnClickListener(new CommonTabClickListener(this));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (mCurrentTab >= tabEntitys.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection(this, mCurrentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection(this, currentTab);
    }

    static TextView newTab(Context context, CharSequence title) {
        TextView tab = new TextView(context);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        tab.setPadding(padding, padding, padding, padding);
        return tab;
    }

    /** Marks the tab at position as selected (selected state and colour) and the others not. */
    static void updateTabSelection(LinearLayout tabsContainer, int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
    }
}
