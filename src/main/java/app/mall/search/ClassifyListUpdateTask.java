/*
 * Queued on the UI thread by MallClassifyResponseHandler after the rows are added. It passes the
 * model's startEnd to the recycler's ClassifyAdapter and installs a CatTypeClickListener, which
 * reaches the model back through this task.
 */
package app.mall.search;

import com.app.shanjiang.mall.adapter.ClassifyAdapter;

public class ClassifyListUpdateTask implements Runnable {
    public final MallClassifyResponseHandler listener;
    public ClassifyListUpdateTask(MallClassifyResponseHandler listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final ClassifyAdapter adapter = (ClassifyAdapter) listener.model.binding.classifyRecyler.getAdapter();
        adapter.startTime(listener.model.startEnd);

        // 类型监听器
        adapter.setCatTypeOnClickListener(new CatTypeClickListener(this));
    }
}
