package com.app.shanjiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds one scrolling view (its child in the layout). Pulling it down while it shows its top
 * refreshes: the header (a loading image, an animated image and a text) shows and the header
 * listener is called until onHeaderRefreshComplete. Pulling it up while it shows its end loads
 * more: the footer shows and the footer listener is called until onFooterRefreshComplete, unless
 * the IsCanRefresh says no more can load, when the footer shows the bottom text instead.
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    private static final String FOOTER_LOADING = "加载中...";

    private final LinearLayout header;
    private final ImageView circleLoading;
    private final ImageView gifImage;
    private final TextView footer;
    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;
    private IsCanRefresh isCanRefresh;
    private String bottomText = "";
    private boolean headerRefreshing;
    private boolean footerRefreshing;
    private float downY;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(padding, padding, padding, padding);
        circleLoading = new ImageView(context);
        gifImage = new ImageView(context);
        TextView headerText = new TextView(context);
        headerText.setText("正在刷新...");
        header.addView(circleLoading);
        header.addView(gifImage);
        header.addView(headerText);
        header.setVisibility(GONE);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(padding, padding, padding, padding);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        footerListener = listener;
    }

    public void setIsCanRefresh(IsCanRefresh isCanRefresh) {
        this.isCanRefresh = isCanRefresh;
    }

    /** The text the footer shows when no more can load. */
    public void setBottomText(String text) {
        bottomText = text;
    }

    /** Puts the footer back to its resting state: hidden, nothing loading. */
    public void setDefOnFoot() {
        footerRefreshing = false;
        footer.setVisibility(GONE);
    }

    /** Starts a refresh as if pulled down: shows the header and calls the header listener. */
    public void headerInitRefreshing() {
        if (headerRefreshing) {
            return;
        }
        headerRefreshing = true;
        header.setVisibility(VISIBLE);
        if (headerListener != null) {
            headerListener.onHeaderRefresh(this);
        }
    }

    public void onHeaderRefreshComplete() {
        headerRefreshing = false;
        header.setVisibility(GONE);
    }

    public void onFooterRefreshComplete() {
        footerRefreshing = false;
        footer.setVisibility(GONE);
    }

    public ImageView getCircleLoading() {
        return circleLoading;
    }

    public ImageView getGifImage() {
        return gifImage;
    }

    private void loadMore() {
        if (headerRefreshing || footerRefreshing) {
            return;
        }
        if (isCanRefresh != null && !isCanRefresh.isCanRefresh()) {
            footer.setText(bottomText);
            footer.setVisibility(bottomText == null || bottomText.isEmpty() ? GONE : VISIBLE);
            return;
        }
        footerRefreshing = true;
        footer.setText(FOOTER_LOADING);
        footer.setVisibility(VISIBLE);
        if (footerListener != null) {
            footerListener.onFooterRefresh(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // A drag of a fifth of the view's height counts as a pull.
            float dragY = ev.getY() - downY;
            float pull = getHeight() / 5f;
            View content = getChildAt(1);
            if (content != null && content != footer) {
                if (dragY > pull && !content.canScrollVertically(-1)) {
                    headerInitRefreshing();
                } else if (dragY < -pull && !content.canScrollVertically(1)) {
                    loadMore();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
