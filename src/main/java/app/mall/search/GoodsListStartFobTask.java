/*
 * Posted by showGoodsList 2 ms after the goods are added; run calls startFobAction on the
 * observer's view model.
 */
package app.mall.search;

public class GoodsListStartFobTask  implements Runnable {
    public final ClassifyGoodsListObserver observer;
    public GoodsListStartFobTask(ClassifyGoodsListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.model.startFobAction();
    }
}
