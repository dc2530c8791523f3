/*
 * Applies the filter chosen in the custom filter dialog to the special goods fragment. It stores
 * the returned URL, marks both expand tab views as showing goods, adds the filter result row, then
 * closes whichever tab view is visible.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.main.SpecialGoodsFragment;
import com.app.shanjiang.ui.CustomFilterDialog;

public class CustomFilterFinishListener implements CustomFilterDialog.OnFinishClickListener {

    public final SpecialGoodsFragment fragment;

    public CustomFilterFinishListener(SpecialGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinishClick(String url) {
        // The filters are looked up by the category id before the attention branch may replace
        // that id, so they belong to the previous category.
        DataFilter[] df = fragment.catFilterMap.get(fragment.mCatId);
        fragment.imagerLoaderAdapter.notifyDataSetChanged();
        // In attention mode the URL replaces the category id; otherwise it becomes the filter URL.
        if (fragment.isAttention) {
            fragment.mCatId = url;
        } else {
            fragment.fliterUrl = url;
        }
        this.fragment.headExpandTabView.isShowGoods(0, true);
        this.fragment.mainExpandTabView.isShowGoods(0, true);
        if (this.fragment.isAttention) {
            this.fragment.mainExpandTabView.addFilterResultLayout(fragment.attentionDf);
        } else {
            this.fragment.headExpandTabView.addFilterResultLayout(df);
            this.fragment.mainExpandTabView.addFilterResultLayout(df);
        }
        // Only the visible tab view gets onPressBack; when the main one is gone, the header copy
        // is the one on screen.
        if (fragment.mainExpandTabView.getVisibility() == View.GONE) {
            fragment.headExpandTabView.onPressBack(true);
        } else {
            fragment.mainExpandTabView.onPressBack(true);
        }
    }
}
