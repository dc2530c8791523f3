package com.app.shanjiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The dots under a banner, one per picture, the shown picture's dot filled.
 */
public class BannerIndicator extends TextView {
    private int count;

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        setSeletion(0);
    }

    public void setSeletion(int position) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < count; i++) {
            dots.append(i == position ? '●' : '○');
        }
        setText(dots);
    }
}
