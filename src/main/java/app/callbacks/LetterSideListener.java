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
        // The touched value is parsed as a list position. Text that is not a number throws
        // NumberFormatException.
        fragment.sortListView.setSelection(Integer.parseInt(s));
    }
}
