// Stand-in for FlycoTabLayout's OnTabSelectListener (library not served by the Maven registry):
// what a tab layout tells its owner when a tab is tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped and is now current. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
