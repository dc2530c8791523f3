/*
 * Posted to the UI thread by ClassifyGoodsListObserver when the model already has items; run
 * passes the captured observer and bean to dispatchGoodsList, which clears and rebuilds the goods
 * list.
 */
package app.mall.search;

import com.app.shanjiang.mall.model.MallGoodsListBean;

public class GoodsListUiRunnable implements Runnable {
    public final ClassifyGoodsListObserver observer;
    public final MallGoodsListBean bean;
    public GoodsListUiRunnable(ClassifyGoodsListObserver observer, MallGoodsListBean bean) {
        this.observer = observer;
        this.bean = bean;
    }
    @Override
    public void run() {
        ClassifyGoodsListObserver.dispatchGoodsList(observer, bean);
    }
}
