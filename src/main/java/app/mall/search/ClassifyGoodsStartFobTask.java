/*
 * Runnable that calls startFobAction on the observer's view model so the call can be posted for
 * later; its body is the same as GoodsListStartFobTask's.
 */
package app.mall.search;

import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;

public class ClassifyGoodsStartFobTask  implements Runnable {
    public final ClassifyGoodsListObserver observer;
    public ClassifyGoodsStartFobTask(ClassifyGoodsListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.model.startFobAction();
    }
}
