// Stand-in for BGARefreshLayout (library not served by the Maven registry): holds a scrolling
// content view; a refresh (beginRefreshing, or a pull down with the content at its top) or a load
// of more items (a pull up with the content at its end) asks the delegate and shows the holder's
// header or footer until endRefreshing / endLoadingMore.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class BGARefreshLayout extends FrameLayout {
    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns whether a load of more items was started. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGARefreshViewHolder mRefreshViewHolder;
    private View mHeaderView;
    private View mFooterView;
    private BGARefreshLayoutDelegate mDelegate;
    private boolean mPullDownRefreshEnable = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        removeView(mHeaderView);
        removeView(mFooterView);
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        mFooterView = refreshViewHolder.isLoadingMoreEnabled() ? refreshViewHolder.getLoadMoreFooterView() : null;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(mRefreshing ? VISIBLE : GONE);
            addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (mFooterView != null) {
            mFooterView.setVisibility(mLoadingMore ? VISIBLE : GONE);
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    /** Whether a pull down starts a refresh; beginRefreshing is not affected. */
    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    /** Starts a refresh unless one is running; a running load of more items is ended first. */
    public void beginRefreshing() {
        if (mRefreshing) {
            return;
        }
        if (mLoadingMore) {
            endLoadingMore();
        }
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(VISIBLE);
        }
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.changeToRefreshing();
        }
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndRefreshing();
        }
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
        }
    }

    private void beginLoadingMore() {
        if (mRefreshing || mLoadingMore || mFooterView == null || mDelegate == null) {
            return;
        }
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mLoadingMore = true;
            mFooterView.setVisibility(VISIBLE);
        }
    }

    public void endLoadingMore() {
        mLoadingMore = false;
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isEnabled()) {
            // A drag of a fifth of the layout's height counts as a pull.
            float dragY = ev.getY() - mDownY;
            float pull = getHeight() / 5f;
            // The content is the layout's own first child, in front of the header and footer.
            View content = getChildAt(0);
            if (content == null || content == mHeaderView || content == mFooterView) {
                return super.dispatchTouchEvent(ev);
            }
            if (dragY > pull && mPullDownRefreshEnable && !content.canScrollVertically(-1)) {
                beginRefreshing();
            } else if (dragY < -pull && !content.canScrollVertically(1)) {
                beginLoadingMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
