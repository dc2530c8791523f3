package com.app.shanjiang.main.frame;

import com.analysis.statistics.fragment.AnalysisFragment;

/**
 * Base of the main screen's tab fragments drawn under a see-through status bar: a statistics page
 * that can tell the status bar's height.
 */
public class ContentFragment extends AnalysisFragment {

    /** The status bar's height in pixels, 0 when the system names none. */
    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
