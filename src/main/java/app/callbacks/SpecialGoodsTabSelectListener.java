/*
 * Applies a category tab selection. It records isChangeRightPosArr, marks the chosen entry in the
 * left view, rebuilds the category URL from showIndex and vIndex, and then closes whichever
 * expandable tab view is showing.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.SpecialGoodsFragment;
import com.app.shanjiang.view.expandtab.ViewMiddle;

import java.util.List;

public class SpecialGoodsTabSelectListener implements ViewMiddle.OnSelectListener {
    public final SpecialGoodsFragment fragment;

    public SpecialGoodsTabSelectListener(SpecialGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateIndexValue(int showIndex,int vIndex, List<Integer> midArr, boolean isChangeRightPosArr, boolean isDoublePopWin, boolean isViewGroup) {
        fragment.isChangeRightPosArr = isChangeRightPosArr;
        // 更新左侧Tab的显示信息
        fragment.viewLeft.setSelected(showIndex, vIndex, null, midArr);
        fragment.updateCatUrl(showIndex,vIndex);
        // The header tab view is closed when the main view is gone; otherwise the main view is
        // closed.
        if (fragment.mainExpandTabView.getVisibility() == View.GONE) {
            fragment.headExpandTabView.onPressBack(true);

        } else {
            fragment.mainExpandTabView.onPressBack(true);
        }
    }
}
