package app.callbacks;

/**
 * The special list's periodic tick, on the main thread: the list and its bargains reload.
 */
public class SpecialListTimerRunnable implements Runnable {
    public final SpecialListTimerTask task;

    public SpecialListTimerRunnable(SpecialListTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.loadData();
    }
}
