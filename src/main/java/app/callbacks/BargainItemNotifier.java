/*
 * Refreshes the countdown and status of the bargain rows now on screen without rebuilding the
 * list. For each visible child it takes the adapter item at the same index and wraps the view in a
 * fresh BargainViewHolder. It then sets the time text. For statuses "1" and "2" it also sets the
 * status label, shows the buy button and hides the share button.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.app.shanjiang.adapter.BargainAdapter;
import com.app.shanjiang.main.SpecialListFragment;
import com.app.shanjiang.model.BargainBean;

/**
 * 通知刷新item
 */
public class BargainItemNotifier implements BargainAdapter.NotifyDataSetChangedItem {

    public final SpecialListFragment fragment;

    public BargainItemNotifier(SpecialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void notifyDataItem() {
        // Only visible children are walked, and the same index i picks both the child view and the
        // adapter item.
        int childCount = fragment.bargainListView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Checked on each pass; a null adapter stops the whole loop rather than skipping one
            // row.
            if (fragment.mBargainAdapter == null) {
                break;
            }
            BargainBean bean = (BargainBean) fragment.mBargainAdapter.getItem(i);
            if (bean == null) {
                continue;
            }
            LinearLayout view = (LinearLayout) fragment.bargainListView.getChildAt(i);
            BargainAdapter.BargainViewHolder holder = fragment.mBargainAdapter.new BargainViewHolder(view);
            // Status "0" only updates the countdown from the bargain time. Any status other than
            // "0", "1" or "2" leaves the row untouched.
            if ("0".equals(bean.getStatus())) {
                fragment.mBargainAdapter.setTimeText(holder, bean.getBargainTime());
            } else if ("1".equals(bean.getStatus())) {
                fragment.mBargainAdapter.setTimeText(holder, bean.getBargainPayTime());
                holder.bargainStatusTv.setText(fragment.statusComplete);
                holder.bargainBuyTv.setVisibility(View.VISIBLE);
                holder.bargainShareTv.setVisibility(View.GONE);
            } else if ("2".equals(bean.getStatus())) {
                fragment.mBargainAdapter.setTimeText(holder, bean.getBargainPayTime());
                holder.bargainStatusTv.setText(fragment.statusEnd);
                holder.bargainBuyTv.setVisibility(View.VISIBLE);
                holder.bargainShareTv.setVisibility(View.GONE);
            }
        }
    }
}
