package com.app.shanjiang.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

import java.util.Timer;

import app.solritro.handlers.AdScrollHandler;
import app.solritro.handlers.AdScrollTimerTask;

/**
 * An ad banner: a Gallery that, once started, moves on by one item each period (a Timer posts to
 * the handler, which scrolls on the main thread) until it is stopped or leaves the window. It
 * moves without a fling animation: each tick shows the next picture at once.
 */
public class MyAdGallery extends Gallery {
    public final AdScrollHandler handler = new AdScrollHandler(this);
    private Timer timer;

    public MyAdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimationDuration(0);
    }

    public void startTimer(long periodMillis) {
        stopTimer();
        timer = new Timer();
        timer.schedule(new AdScrollTimerTask(this), periodMillis, periodMillis);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
