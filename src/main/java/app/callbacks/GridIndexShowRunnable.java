package app.callbacks;

import android.view.View;

import com.app.shanjiang.R;

/**
 * Shows the grid index header and hides gvIndexTop; posted on the main thread 300 ms after the
 * grid starts scrolling.
 */
public class GridIndexShowRunnable implements Runnable {
    public final GridIndexHolder holder;

    public GridIndexShowRunnable(GridIndexHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.gvIndexRelay.setBackgroundResource(R.drawable.category_select_bg);
        holder.fragment.view.findViewById(R.id.img_top).setVisibility(View.VISIBLE);
        holder.fragment.gvIndexTv.setVisibility(View.VISIBLE);
        holder.fragment.gvtotalTv.setVisibility(View.VISIBLE);
        holder.fragment.gvIndexTop.setVisibility(View.GONE);
    }
}
