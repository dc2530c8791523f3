/*
 * Called when the custom filter dialog's finish button is pressed. It adds a filter-result layout
 * built from the captured filter array to both the header and the main expandable tab views.
 */
package app.callbacks;

import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.ui.CustomFilterDialog;

public class FilterFinishListener implements CustomFilterDialog.OnFinishClickListener {
    public final DataFilter[] filters;
    public final SpecialGoodsFilterSelectListener selectListener;

    public FilterFinishListener(SpecialGoodsFilterSelectListener selectListener, DataFilter[] filters) {
        this.selectListener = selectListener;
        this.filters = filters;
    }

    @Override
    public void onFinishClick(String title) {
        // The title argument is not used; only the filters captured at construction are.
        selectListener.fragment.headExpandTabView.addFilterResultLayout(filters);
        selectListener.fragment.mainExpandTabView.addFilterResultLayout(filters);
    }
}
