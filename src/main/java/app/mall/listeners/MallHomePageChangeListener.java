/*
 * When the home ViewPager selects a page, this looks up that page's fragment in MallHomeFragment's
 * adapter and calls its fragmentPageAspect hook.
 */
package app.mall.listeners;

import android.support.v4.view.ViewPager;

import com.analysis.statistics.fragment.AnalysisFragment;
import com.app.shanjiang.mall.fragment.MallHomeFragment;

public class MallHomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MallHomeFragment fragment;
    public MallHomePageChangeListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Every page the adapter supplies must be an AnalysisFragment, or this cast throws
        // ClassCastException.
        AnalysisFragment analysisFragment = (AnalysisFragment) fragment.adapter.getItem(position);
        analysisFragment.fragmentPageAspect();
    }
}
