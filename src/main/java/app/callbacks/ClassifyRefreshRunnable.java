package app.callbacks;

import com.app.shanjiang.main.ClassifyFragment;

public class ClassifyRefreshRunnable implements Runnable {
    public final ClassifyFragment fragment;

    public ClassifyRefreshRunnable(ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts the header refresh and redraws the grid; it is posted on the main thread one second
     * after the switch, so that thread is never blocked waiting.
     */
    @Override
    public void run() {
        fragment.mPullToRefreshView.headerInitRefreshing();
        fragment.imagerLoaderAdapter.notifyDataSetChanged();
    }
}
