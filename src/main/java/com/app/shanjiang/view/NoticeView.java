/*
 * Cycles its text through a list of strings by posting itself as a Runnable on its own message
 * queue; setNoticeList restarts the cycle and detaching stops it.
 */
package com.app.shanjiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line ticker: shows the "content" of each notice in turn, the next one every three seconds.
 */
public class NoticeView extends TextView implements Runnable {
    private static final long PERIOD = 3000;
    private final List<String> notices = new ArrayList<>();
    private int index;

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoticeList(List<JSONObject> list) {
        // Drops any pending step first, so a new list never runs two cycles at once.
        removeCallbacks(this);
        notices.clear();
        for (JSONObject notice : list) {
            notices.add(notice.getString("content"));
        }
        // Starting at -1 makes the immediate run show entry 0; with three notices the index then
        // goes 0, 1, 2, 0.
        index = -1;
        run();
    }

    @Override
    public void run() {
        // An empty list clears the text and posts nothing, which ends the cycle.
        if (notices.isEmpty()) {
            setText("");
            return;
        }
        index = (index + 1) % notices.size();
        setText(notices.get(index));
        postDelayed(this, PERIOD);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
