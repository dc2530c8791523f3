/*
 * A click handler for tabs in a SlidingTabLayout. The position is the clicked view's index among
 * the tab container's children. The pager's current item, not a stored index, decides whether a
 * tap moves to a new page or reports a reselect.
 */
package app.tablayout.listeners;

import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

public class SlidingTabClickListener implements View.OnClickListener {

    public final SlidingTabLayout tabLayout;

    public SlidingTabClickListener(SlidingTabLayout tabLayout){
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View view) {
        int position = tabLayout.mTabsContainer.indexOfChild(view);
        // A view that is not a child of the container gives -1 and is ignored.
        if (position != -1) {
            if (tabLayout.mViewPager.getCurrentItem() != position) {
                // With snap on, the pager jumps without animation; otherwise the one-argument
                // setCurrentItem uses the pager's default smooth change.
                if (tabLayout.mSnapOnTabClick) {
                    tabLayout.mViewPager.setCurrentItem(position, false);
                } else {
                    tabLayout.mViewPager.setCurrentItem(position);
                }

                // The listener hears of the selection only after the page change has been
                // requested.
                if (tabLayout.mListener != null) {
                    tabLayout.mListener.onTabSelect(position);
                }
            } else {
                if (tabLayout.mListener != null) {
                    tabLayout.mListener.onTabReselect(position);
                }
            }
        }
    }
}
