/*
 * Fills the browsing-history list from a HistoryData response. A successful result ends a pending
 * header refresh, replaces fragment.historylist with the returned goods and records the count in
 * totalNum. It then either shows the empty layout or binds or refreshes the adapter. When the list
 * is not empty and the parent's tab layout is on tab index 2, the fragment is told that the
 * selected tab changed. Tapping the failure view reloads through getHistory.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.adapter.HistoryAdapter;
import com.app.shanjiang.data.HistoryData;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.LookHistoryFragment;

public class LookHistoryObserver extends CommonObserver<HistoryData> {

    public final LookHistoryFragment fragment;

    public LookHistoryObserver(LookHistoryFragment fragment, Context context, View targetView) {
        super(context, targetView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HistoryData model) {
        if (null != model && model.success()) {
            // isFoot equal to 1 marks a header pull-to-refresh in progress, and every successful
            // response resets it to 0 below.
            if (fragment.isFoot == 1) {
                fragment.mPullToRefreshView.onHeaderRefreshComplete();
            }

            fragment.isFoot = 0;
            // The list is cleared and refilled in place, so an existing adapter built on this same
            // list sees the new contents after notifyDataSetChanged.
            fragment.historylist.clear();
            if (null != model.getGoods()) {
                fragment.historylist.addAll(model.getGoods());
            }

            fragment.totalNum = fragment.historylist.size();
            // An empty result shows the empty layout and detaches the adapter; a later filled one
            // hides the layout and attaches an adapter again.
            if(fragment.totalNum == 0){
                fragment.mEmptyLayout.setVisibility(View.VISIBLE);
                fragment.listView.setAdapter(null);
            }else {
                fragment.mEmptyLayout.setVisibility(View.GONE);
                // Checking getAdapter() as well catches an adapter object that still exists but
                // was detached; it is then rebuilt around the current list.
                if (fragment.historyadapter == null || fragment.listView.getAdapter() == null) {
                    fragment.historyadapter = new HistoryAdapter(fragment.getActivity(), fragment.historylist);
                    fragment.listView.setAdapter(fragment.historyadapter);
                } else {
                    fragment.historyadapter.notifyDataSetChanged();
                }
                if (fragment.parentBinding.favorTabLayout.getCurrentTab() == 2) {
                    fragment.notifyTabSelectChange();
                }
            }
        }
    }

    @Override
    public void onFailureClick() {
        fragment.getHistory();
    }
}
