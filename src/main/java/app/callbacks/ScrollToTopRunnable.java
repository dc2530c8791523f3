/*
 * Runnable that smoothly scrolls the activity's scrollroot view to the target view's getTop
 * offset. The offset is read when the runnable runs, so it reflects the target's layout at that
 * moment.
 */
package app.callbacks;

import android.view.View;
import android.widget.ScrollView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.RejectDetailActivity;

public class ScrollToTopRunnable implements Runnable {

    public final RejectDetailActivity activity;
    public final View target;

    public ScrollToTopRunnable(RejectDetailActivity activity, View target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void run() {
        ((ScrollView) activity.findViewById(R.id.scrollroot)).setSmoothScrollingEnabled(true);
        ((ScrollView) activity.findViewById(R.id.scrollroot)).smoothScrollTo(0, target.getTop());
    }
}
