/*
 * A linear layout manager that refuses vertical scrolling, so the RecyclerView using it never
 * scrolls vertically by itself. Orientation and reverse flags pass straight to
 * LinearLayoutManager.
 */
package app.callbacks;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.app.shanjiang.main.GoodsFragment;

public class NoScrollLayoutManager extends LinearLayoutManager {

    public final GoodsFragment fragment;

    public NoScrollLayoutManager(GoodsFragment fragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.fragment = fragment;
    }
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
