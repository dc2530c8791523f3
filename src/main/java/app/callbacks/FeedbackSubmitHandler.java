/*
 * Handler bound to the looper of the thread that creates it (the no-argument Handler constructor).
 * It turns a message with what == 0 into activity.submitData() and ignores all other messages.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;

import com.app.shanjiang.main.FeedbackAngryActivity;

/**
 * 投诉工单提交Handler
 */
public class FeedbackSubmitHandler extends Handler {

    public final FeedbackAngryActivity activity;

    public FeedbackSubmitHandler(FeedbackAngryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.submitData();
        }
    }
}
