package app.callbacks;

import com.app.shanjiang.main.ClassifyFragment;

/**
 * The category page's grid, for the runnables that show its position badge and jump it.
 */
public class GridIndexHolder {
    public final ClassifyFragment fragment;

    public GridIndexHolder(ClassifyFragment fragment) {
        this.fragment = fragment;
    }
}
