package com.app.shanjiang.main.frame;

import android.view.View;

import com.app.shanjiang.main.BaseFragment;

/**
 * Base of the pages of the favourites screen: the screen tells the page shown when its tab is
 * selected and when the title bar's action toggles delete mode.
 */
public abstract class BaseFavorFragment extends BaseFragment {

    /** This page's tab was selected: the page sets up the title bar for itself. */
    public abstract void notifyTabSelectChange();

    /** The title bar's action was tapped: the page enters or leaves delete mode. */
    public abstract void notifyDeleteStatusChange();

    /** Whether showing this page makes a statistics page record. */
    public boolean isPageAspect() {
        return true;
    }

    @Override
    public void fragmentPageAspect() {
        if (isPageAspect()) {
            super.fragmentPageAspect();
        }
    }

    /** Clicks on the page's views; the base page has none of its own. */
    public void onClick(View v) {
    }
}
