package app.callbacks;

import com.app.shanjiang.main.ClassifyFragment;

public class ClassifyRefreshRunnable implements Runnable {
    public final ClassifyFragment fragment;

    public ClassifyRefreshRunnable(ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Blocks its thread for one second first. If interrupted, the header refresh and adapter
     * update are skipped.
     */
    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            fragment.mPullToRefreshView.headerInitRefreshing();
            fragment.imagerLoaderAdapter.notifyDataSetChanged();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
