/*
 * Runnable that moves the grid's selection based on the view type of the adapter's first item.
 * When that type is "1" it selects position 0; otherwise it selects a position ten below the
 * adapter's view-type count.
 */
package app.callbacks;

import com.app.shanjiang.data.DataSpeciallist;

public class GridScrollRunnable implements Runnable {
    public final GridIndexHolder holder;

    public GridScrollRunnable(GridIndexHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        String viewType = ((DataSpeciallist) holder.fragment.imagerLoaderAdapter.getItem(0)).viewType;
        if ("1".equals(viewType)) {
            holder.fragment.gridView.setSelection(0);
        } else {
            // For example, a view-type count of 12 selects position 2.
            holder.fragment.gridView.setSelection(holder.fragment.gridView.getAdapter().getViewTypeCount() - 10);
        }
    }
}
