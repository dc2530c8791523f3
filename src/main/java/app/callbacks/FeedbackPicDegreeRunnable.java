/*
 * Runnable that calls the feedback activity's changePicDegree when run; it holds only a reference
 * to that activity.
 */
package app.callbacks;

import com.app.shanjiang.main.FeedbackAngryActivity;

public class FeedbackPicDegreeRunnable implements Runnable {
    public final FeedbackAngryActivity activity;

    public FeedbackPicDegreeRunnable(FeedbackAngryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.changePicDegree();
    }
}
