/*
 * Refreshes the countdown text of the bargain rows now on screen when the adapter asks for it,
 * without rebinding the whole list. It reads the fragment's list view and adapter fields directly,
 * so the fragment must have both set before the adapter calls notifyDataItem.
 */
package app.callbacks;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import com.app.shanjiang.adapter.BargainAdapter;
import com.app.shanjiang.main.BargainFragment;
import com.app.shanjiang.model.BargainBean;

import java.util.List;

public class BargainTimeRefresher implements BargainAdapter.NotifyDataSetChangedItem {

    public final BargainFragment fragment;

    public BargainTimeRefresher(BargainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void notifyDataItem() {
        // The loop pairs child i with adapter item i + firstItemPosition; with the first visible
        // position 5 and 3 children, children 0, 1, 2 map to items 5, 6, 7.
        int firstItemPosition = ((LinearLayoutManager) fragment.bargainListView.getLayoutManager()).findFirstVisibleItemPosition();
        List<BargainBean> list = fragment.bargainAdapter.getListData();
        if (list != null && !list.isEmpty()) {
            int count = fragment.bargainListView.getChildCount();
            for (int i = 0; i < count; i++) {
                final BargainBean bargainBean = (BargainBean) fragment.bargainAdapter.getItem(i + firstItemPosition);
                if (bargainBean != null) {
                    LinearLayout layout = (LinearLayout) fragment.bargainListView.getChildAt(i);
                    // A new holder wraps the row view that already exists, so setTimeText updates
                    // that row's views in place.
                    BargainAdapter.BargainViewHolder holder = fragment.bargainAdapter.new BargainViewHolder(layout);
                    // Status "0" shows the bargain time, and "1" or "2" the pay time; any other
                    // status leaves the row's text as it is.
                    if ("0".equals(bargainBean.getStatus())) {
                        fragment.bargainAdapter.setTimeText(holder, bargainBean.getBargainTime());
                    } else if ("1".equals(bargainBean.getStatus()) || "2".equals(bargainBean.getStatus())) {
                        fragment.bargainAdapter.setTimeText(holder, bargainBean.getBargainPayTime());
                    }
                }
            }
        }
    }
}
