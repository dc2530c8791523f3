package com.app.shanjiang.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * Turns a "get code" button into a countdown: while it runs the button shows the seconds left and
 * cannot be tapped; at the end, or on reset, it shows its own text again.
 */
public class CountDownUtil {
    private final TextView textView;
    private final CharSequence originalText;
    private long countDownMillis = 60 * 1000L;
    private CountDownTimer timer;

    public CountDownUtil(TextView textView) {
        this.textView = textView;
        this.originalText = textView.getText();
    }

    public CountDownUtil setCountDownMillis(long millis) {
        this.countDownMillis = millis;
        return this;
    }

    /** Starts the countdown, restarting one that runs. */
    public void start() {
        cancel();
        textView.setEnabled(false);
        timer = new CountDownTimer(countDownMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + textView.getContext().getString(R.string.get_check_second));
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    /** Stops the countdown and gives the button back its text. */
    public void reset() {
        cancel();
        textView.setText(originalText);
        textView.setEnabled(true);
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
