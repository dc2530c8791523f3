/*
 * When a history keyword tag is selected, this resolves the keyword from the selected positions
 * and writes it into the model's keyword field. It then hides the keyboard, sets clickKeyword,
 * refreshes the tag layout and starts a search with that keyword. The false argument sets history
 * tags apart from hot tags, which pass true.
 */
package app.mall.search;

import com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel;
import com.app.shanjiang.tool.Util;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

public class HistoryKeywordSelectListener  implements TagFlowLayout.OnSelectListener  {
    public final MallHistorySearchViewModel model;
    public HistoryKeywordSelectListener(MallHistorySearchViewModel model) {
        this.model = model;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        String keyword = model.getSelectedKeyword(selectPosSet, model.binding.headKeywordLayout.keywordFlowlayout, false);
        model.getKeyword().set(keyword);

        Util.hidekeyboard(model.mContext, model.binding.searchCompleteTv);
        model.clickKeyword = true;
        model.binding.headKeywordLayout.keywordFlowlayout.onChanged();
        model.binding.getDataViewModel().actionSearch(keyword);
    }
}
