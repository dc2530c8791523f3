/*
 * Search button handler. It hides the keyboard for the search text field, removes the expand tab
 * view from the linked SpecialGoodsFragment when there is one, and then starts a
 * DelayedRefreshTask.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.SearchResultListFragment;
import com.app.shanjiang.main.SpecialGoodsFragment;
import com.app.shanjiang.tool.Util;

public class SearchClickListener implements View.OnClickListener {

    public final SearchResultListFragment fragment;

    public SearchClickListener(SearchResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Util.hidekeyboard(fragment.getActivity(), fragment.autoTv);
        SpecialGoodsFragment sgFragment = fragment.sgFragment;
        if (sgFragment != null) {
            sgFragment.delExpandTabView();
        }
        // Each click starts a new DelayedRefreshTask with no arguments.
        fragment.new DelayedRefreshTask().execute(new Void[0]);
    }
}
