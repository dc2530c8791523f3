/*
 * When a left-column category is picked in the middle filter view, this clears the selections of
 * viewLeft and viewMiddle, rebuilds the category URL from the picked index with -1 as the second
 * argument, and closes whichever expand tab view is visible.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.SpecialGoodsFragment;
import com.app.shanjiang.view.expandtab.ViewMiddle;

public class LeftSelectListener implements ViewMiddle.OnLeftSelectListener {

    public final SpecialGoodsFragment fragment;

    public LeftSelectListener(SpecialGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateLeftIndexValue(int value) {
        // Both pickers are reset to no selection (-1, -1) before the URL is updated.
        fragment.viewLeft.setSelected(-1, -1, null, null);
        fragment.viewMiddle.setSelected(-1, -1, null, null);
        fragment.updateCatUrl(value, -1);
        if (fragment.mainExpandTabView.getVisibility() == View.GONE) {
            fragment.headExpandTabView.onPressBack(true);
        } else {
            fragment.mainExpandTabView.onPressBack(true);
        }
    }
}
