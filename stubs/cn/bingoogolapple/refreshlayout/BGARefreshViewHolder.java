// Stand-in for BGARefreshLayout's BGARefreshViewHolder (library not served by the Maven registry):
// supplies the views BGARefreshLayout shows while refreshing and loading more, and is told when a
// refresh begins and ends.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class BGARefreshViewHolder {
    protected Context mContext;
    protected boolean mIsLoadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    /** The view shown at the top of the layout while a refresh runs. */
    public abstract View getRefreshHeaderView();

    /** A refresh has begun: the header is shown. */
    public abstract void changeToRefreshing();

    /** The refresh has ended: the header is about to be hidden. */
    public abstract void onEndRefreshing();

    /** The view shown at the bottom of the layout while more items load. */
    public View getLoadMoreFooterView() {
        TextView footer = new TextView(mContext);
        footer.setGravity(Gravity.CENTER);
        footer.setText("加载中...");
        int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        return footer;
    }
}
