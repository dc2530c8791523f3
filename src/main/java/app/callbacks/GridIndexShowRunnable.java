package app.callbacks;

import android.view.View;

import com.app.shanjiang.R;

/**
 * After a 300 ms pause, shows the grid index header and hides gvIndexTop.
 */
public class GridIndexShowRunnable implements Runnable {
    public final GridIndexHolder holder;

    public GridIndexShowRunnable(GridIndexHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(300);
            holder.fragment.gvIndexRelay.setBackgroundResource(R.drawable.category_select_bg);
            holder.fragment.view.findViewById(R.id.img_top).setVisibility(View.VISIBLE);
            holder.fragment.gvIndexTv.setVisibility(View.VISIBLE);
            holder.fragment.gvtotalTv.setVisibility(View.VISIBLE);
            holder.fragment.gvIndexTop.setVisibility(View.GONE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
