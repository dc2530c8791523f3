/*
 * A click handler for tabs in a SegmentTabLayout. The tab index comes from the clicked view's tag.
 * A tap on a different tab selects it and reports a select, while a tap on the current tab only
 * reports a reselect.
 */
package app.tablayout.listeners;

import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;

public class SegmentTabClickListener implements View.OnClickListener {

    public final SegmentTabLayout tabLayout;

    public SegmentTabClickListener(SegmentTabLayout commonTabLayout) {
        tabLayout = commonTabLayout;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold an Integer, since the unboxing cast fails on null or any other type.
        int index = (int) view.getTag();
        if (tabLayout.mCurrentTab != index) {
            tabLayout.setCurrentTab(index);
            if (tabLayout.mListener != null) {
                tabLayout.mListener.onTabSelect(index);
            }
        } else {
            if (tabLayout.mListener != null) {
                tabLayout.mListener.onTabReselect(index);
            }
        }
    }
}
