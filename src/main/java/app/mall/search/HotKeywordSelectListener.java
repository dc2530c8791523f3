/*
 * Follows the same steps as HistoryKeywordSelectListener, but for the hot keyword tags: the
 * keyword is resolved from hotKeywordFlowlayout with the flag true, stored, the keyboard hidden,
 * clickKeyword set, the layout refreshed and a search started.
 */
package app.mall.search;

import com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel;
import com.app.shanjiang.tool.Util;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

public class HotKeywordSelectListener  implements TagFlowLayout.OnSelectListener  {
    public final MallHistorySearchViewModel model;
    public HotKeywordSelectListener(MallHistorySearchViewModel model) {
        this.model = model;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        String keyword = model.getSelectedKeyword(selectPosSet, model.binding.headKeywordLayout.hotKeywordFlowlayout, true);
        model.getKeyword().set(keyword);

        Util.hidekeyboard(model.mContext, model.binding.searchCompleteTv);
        // clickKeyword is set before actionSearch, so the search starts with the flag already
        // true.
        model.clickKeyword = true;
        model.binding.headKeywordLayout.hotKeywordFlowlayout.onChanged();
        model.binding.getDataViewModel().actionSearch(keyword);
    }
}
