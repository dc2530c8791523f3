/*
 * On each timer tick, posts a SpecialListTimerRunnable to the fragment's dataHandler, so that work
 * runs on the handler's thread instead of the timer thread.
 */
package app.callbacks;

import com.app.shanjiang.main.SpecialListFragment;

import java.util.TimerTask;

public class SpecialListTimerTask extends TimerTask {

    public final SpecialListFragment fragment;

    public SpecialListTimerTask(SpecialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dataHandler.post(new SpecialListTimerRunnable(this));
    }
}
