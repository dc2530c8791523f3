/*
 * Search-button handler that hides the keyboard. Then, if the trimmed query in autoTv is not
 * empty, it hides the history list and calls fragment.searchMethod with that trimmed text.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.SearchResultListFragment;
import com.app.shanjiang.tool.Util;

public class SearchButtonClickListener implements View.OnClickListener {
    public final SearchResultListFragment fragment;

    public SearchButtonClickListener(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before the empty check, so pressing with a blank query still
        // dismisses it.
        Util.hidekeyboard(fragment.getActivity(), fragment.autoTv);
        if (!Util.isEmpty(fragment.autoTv.getText().toString().trim())) {
            // 点击搜索隐藏历史记录
            fragment.listView.setVisibility(View.GONE);
            // 开始搜索
            fragment.searchMethod(fragment.autoTv.getText().toString().trim());
        }
    }
}
