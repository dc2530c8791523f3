package com.app.shanjiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading view the list pages' layouts hold: a spinner over the page while the first request
 * runs. The pages' response handlers also take it as their net-error view.
 */
public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void beginLoading() {
        setVisibility(VISIBLE);
    }

    public void loadingCompleted() {
        setVisibility(GONE);
    }
}
