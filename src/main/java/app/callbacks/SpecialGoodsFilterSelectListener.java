/*
 * Applies a selection from the special-goods filter tab. The filter array comes from
 * fragment.catFilterMap for the current mCatId: showIndex picks one DataFilter, and vIndex and the
 * entries of midArr index its typePressName and typeId arrays. A single-choice pick titles the tab
 * with the chosen name, updates the URL with the chosen id and closes the open tab, first showing
 * the custom filter dialog when isViewGroup is set. A multi-choice pick builds a summary title and
 * a pipe-joined id list. Titles are set on the header and main tab views alike.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.main.SpecialGoodsFragment;
import com.app.shanjiang.ui.CustomFilterDialog;
import com.app.shanjiang.view.expandtab.ViewMiddle;

import java.util.List;

public class SpecialGoodsFilterSelectListener implements ViewMiddle.OnSelectListener {
    public final SpecialGoodsFragment fragment;

    public SpecialGoodsFilterSelectListener(SpecialGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateIndexValue(int showIndex, int vIndex, List<Integer> midArr, boolean isChangeRightPosArr, boolean isDoublePopWin, boolean isViewGroup) {
        // 更新筛选Tab的显示信息
        fragment.viewMiddle.setSelected(showIndex, vIndex, null, isDoublePopWin ? midArr : null);
        fragment.isChangeRightPosArr = isChangeRightPosArr;
        if (!isDoublePopWin) {
            DataFilter[] filter = fragment.catFilterMap.get(fragment.mCatId);
            fragment.headExpandTabView.setTopTitle(1, filter[showIndex].typePressName[vIndex]);
            fragment.mainExpandTabView.setTopTitle(1, filter[showIndex].typePressName[vIndex]);
            // In single-choice mode the chosen id is passed as both the second and third argument.
            fragment.updateUrl(filter[showIndex].type, filter[showIndex].typeId[vIndex], filter[showIndex].typeId[vIndex]);
            fragment.headExpandTabView.isShowGoods(0, true);
            fragment.mainExpandTabView.isShowGoods(0, true);
            // 自定义滤镜
            if (isViewGroup) {
                // The dialog is created once and then reused, so later calls keep the filter array
                // and isAttention captured at first creation.
                if (fragment.customFilterDialog == null) {
                    fragment.customFilterDialog = new CustomFilterDialog(fragment.context,
                            R.style.FullHeightDialog, filter, fragment.isAttention);
                }
                fragment.customFilterDialog.show();

                // Only the visible tab view is closed: the header view when the main view is gone,
                // otherwise the main view.
                if (fragment.mainExpandTabView.getVisibility() == View.GONE) {
                    fragment.headExpandTabView.onPressBack(true);
                } else {
                    fragment.mainExpandTabView.onPressBack(true);
                }

                // 点击确定后添加筛选结果布局
                fragment.customFilterDialog.setonFinishClickListener(new FilterFinishListener(this, filter));
            } else {
                if (fragment.mainExpandTabView.getVisibility() == View.GONE) {
                    fragment.headExpandTabView.onPressBack(true);
                } else {
                    fragment.mainExpandTabView.onPressBack(true);
                }
            }
        } else {
            // 更改右侧Tab显示信息
            if (midArr.size() != 0) {
                fragment.showStock = true;
            } else {
                fragment.showStock = false;
            }
            DataFilter[] filters = fragment.catFilterMap.get(fragment.mCatId);
            int mArrSize = midArr.size();
            StringBuilder str = new StringBuilder();

            // The title is "筛选" when nothing is selected, the first selected name for one
            // selection, and that name plus "..." for several; for example, indices [3, 5] give
            // the name at 3 followed by "...".
            if (mArrSize == 0) {
                str.append("筛选");
            }

            if (mArrSize == 1) {
                str.append(filters[showIndex].typePressName[midArr.get(0)].trim());
            }

            if (mArrSize > 1) {
                str.append(filters[showIndex].typePressName[midArr.get(0)].trim() + "...");
            }

            fragment.headExpandTabView.setTopTitle(1, str.toString());
            fragment.mainExpandTabView.setTopTitle(1, str.toString());

            // The goods indicator is updated here only when the fragment has no category view.
            if (!fragment.hasCatView) {
                fragment.headExpandTabView.isShowGoods(0, midArr.size() > 0 ? true : false);
                fragment.mainExpandTabView.isShowGoods(0, midArr.size() > 0 ? true : false);
            }

            // 发送多属性的值
            StringBuilder strGoodsValue = new StringBuilder();
            // Ids are joined with "|" and no trailing separator; for example, ids "a", "b", "c"
            // give "a|b|c", and an empty midArr gives "".
            for (int i = 0; i < mArrSize; i++) {
                if (i < mArrSize - 1) {
                    strGoodsValue.append(filters[showIndex].typeId[midArr.get(i)].trim() + "|");
                } else {
                    strGoodsValue.append(filters[showIndex].typeId[midArr.get(i)].trim());
                }
            }

            // The second argument is still typeId[vIndex]; the joined multi-select ids go in the
            // third.
            fragment.updateUrl(filters[showIndex].type, filters[showIndex].typeId[vIndex], strGoodsValue.toString());
        }
    }
}
