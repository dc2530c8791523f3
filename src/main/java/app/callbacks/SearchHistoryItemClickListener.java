/*
 * Runs a search from a tapped history entry. It hides the history list and the delete icon, puts
 * the entry into autoTv, hides the keyboard and calls searchMethod with the entry.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.main.SearchResultListFragment;
import com.app.shanjiang.tool.Util;

public class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchResultListFragment fragment;

    public SearchHistoryItemClickListener(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.listView.setVisibility(View.GONE);
        fragment.imgDel.setVisibility(View.GONE);
        // position indexes hisArrays directly, so the list rows must stay in the same order as
        // that array.
        fragment.autoTv.setText(fragment.hisArrays[position]);
        Util.hidekeyboard(fragment.getActivity(), fragment.autoTv);
        // 开始搜索
        fragment.searchMethod(fragment.hisArrays[position]);
    }
}
