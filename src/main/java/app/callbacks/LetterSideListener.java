/*
 * Side-bar letter touch handler that scrolls the brand list to the touched letter's section, using
 * the sticky adapter's position lookup for that letter.
 */
package app.callbacks;

import com.app.shanjiang.main.BrandWallFragment;
import com.app.shanjiang.sortview.SideBar;

public class LetterSideListener implements SideBar.OnTouchingLetterChangedListener {

    public final BrandWallFragment fragment;

    public LetterSideListener(BrandWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // The touched letter's section: its first position in the list.
        fragment.sortListView.setSelection(fragment.stickyLvAdapter.getPositionForSection(s));
    }
}
