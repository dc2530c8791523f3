/*
 * Counts bargains down against MainApp's server clock and ages them. startTick hands the adapter
 * to MainApp's refresh, and stopTick removes the RefreshTimeUpdater entries in MainApp.mTs whose
 * callback is this adapter. Between those two calls, each tick runs callback, which edits the
 * shared list and then calls the listeners. Status "0" means in progress, "1" complete, and any
 * other value ended.
 */
package com.app.shanjiang.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BargainBean;

import java.util.Iterator;
import java.util.List;

import app.callbacks.RefreshTimeUpdater;

/**
 * Rows of bargains with their countdowns. While ticking, each second of the server time a
 * bargain past its time ends, one past its pay time leaves the list, and the listeners are told:
 * the list changed, it emptied, the visible rows' times need rewriting.
 */
public class BargainAdapter extends RecyclerView.Adapter<BargainAdapter.BargainViewHolder>
        implements MainApp.RefreshViewTimeCallBack {

    /**
     * Runs on each tick unless the empty listener ended that tick, so visible rows can rewrite
     * their time text.
     */
    public interface NotifyDataSetChangedItem {
        void notifyDataItem();
    }

    /**
     * Runs once per tick in which some bargain ended or left the list.
     */
    public interface BargainHomeDataChangedListener {
        void execute();
    }

    /**
     * Runs when a tick's removals empty the list, in place of that tick's item notification.
     */
    public interface BargainEmptyListener {
        void execute();
    }

    public List<BargainBean> listData;
    public NotifyDataSetChangedItem notifyItem;
    public BargainHomeDataChangedListener dataChangedListener;
    public BargainEmptyListener emptyListener;

    public class BargainViewHolder extends RecyclerView.ViewHolder {
        public final TextView bargainNameTv;
        public final TextView bargainStatusTv;
        public final TextView bargainTimeTv;
        public final TextView bargainBuyTv;
        public final TextView bargainShareTv;

        public BargainViewHolder(View view) {
            super(view);
            bargainNameTv = (TextView) view.findViewById(R.id.bargain_name);
            bargainStatusTv = (TextView) view.findViewById(R.id.bargain_status);
            bargainTimeTv = (TextView) view.findViewById(R.id.bargain_time);
            bargainBuyTv = (TextView) view.findViewById(R.id.bargain_buy);
            bargainShareTv = (TextView) view.findViewById(R.id.bargain_share);
        }
    }

    public List<BargainBean> getListData() {
        return listData;
    }

    /** The rows are the list handed in: bargains that leave it leave the caller's list too. */
    public void setListData(List<BargainBean> listData) {
        this.listData = listData;
    }

    /**
     * Gives null rather than an exception for a null list or an out-of-range position.
     */
    public Object getItem(int position) {
        return listData != null && position >= 0 && position < listData.size() ? listData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public BargainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BargainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bargain, parent, false));
    }

    @Override
    public void onBindViewHolder(BargainViewHolder holder, int position) {
        final BargainBean bean = listData.get(position);
        // An in-progress bargain counts down to the bargain time and shows share; any other status
        // counts down to the pay time and shows buy.
        boolean bargaining = "0".equals(bean.getStatus());
        holder.bargainNameTv.setText(bean.goodsName + "  ¥" + bean.price);
        holder.bargainStatusTv.setText(bargaining ? R.string.bargain_going
                : "1".equals(bean.getStatus()) ? R.string.bargain_complete : R.string.bargain_end);
        setTimeText(holder, bargaining ? bean.getBargainTime() : bean.getBargainPayTime());
        holder.bargainBuyTv.setVisibility(bargaining ? View.GONE : View.VISIBLE);
        holder.bargainShareTv.setVisibility(bargaining ? View.VISIBLE : View.GONE);
        holder.bargainBuyTv.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), GoodsDetailActivity.class);
            intent.putExtra("GoodsDetailActivity_gsId", bean.goodsId);
            v.getContext().startActivity(intent);
        });
    }

    /** The time left until endTime (server seconds) as HH:mm:ss, 00:00:00 once past. */
    public void setTimeText(BargainViewHolder holder, long endTime) {
        // With 3725 seconds left this gives 3725/3600 = 1 h, 3725/60 % 60 = 2 min and 3725 % 60 =
        // 5 s, shown as 01:02:05. Hours don't wrap, so 100 hours show as 100:00:00.
        long left = Math.max(0, endTime - MainApp.getAppInstance().getSTime());
        holder.bargainTimeTv.setText(String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
    }

    /** Starts the countdown on MainApp's one-second tick. */
    public void startTick() {
        MainApp.getAppInstance().refreshBargainTime(this);
    }

    public void stopTick() {
        MainApp.getAppInstance().mTs.removeIf(t -> t instanceof RefreshTimeUpdater && ((RefreshTimeUpdater) t).callback == this);
    }

    @Override
    public void callback() {
        // Without a list there is nothing to age, and no listener runs.
        if (listData == null) {
            return;
        }
        // One clock reading per pass, so every bargain is judged against the same second.
        long now = MainApp.getAppInstance().getSTime();
        boolean changed = false;
        for (Iterator<BargainBean> it = listData.iterator(); it.hasNext(); ) {
            BargainBean bean = it.next();
            // An in-progress bargain whose time has come becomes "2" but stays in the list. On a
            // later tick its pay time is checked, and it is removed once that has passed.
            if ("0".equals(bean.getStatus()) && bean.getBargainTime() <= now) {
                bean.setStatus("2");
                changed = true;
            } else if (!"0".equals(bean.getStatus()) && bean.getBargainPayTime() <= now) {
                // Removing through the iterator avoids a concurrent modification error, and it
                // also shrinks the caller's list.
                it.remove();
                changed = true;
            }
        }
        if (changed) {
            notifyDataSetChanged();
            if (dataChangedListener != null) {
                dataChangedListener.execute();
            }
            // The return skips notifyItem, since no rows are left to update.
            if (listData.isEmpty() && emptyListener != null) {
                emptyListener.execute();
                return;
            }
        }
        if (notifyItem != null) {
            notifyItem.notifyDataItem();
        }
    }
}
