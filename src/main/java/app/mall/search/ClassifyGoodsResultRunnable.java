/*
 * Works like GoodsListUiRunnable: it captures the observer and the bean when it is built and
 * rebuilds the goods list only when run, so the call can be posted to another thread.
 */
package app.mall.search;

import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;

/**
 * Hands a result to ClassifyGoodsListObserver through its static dispatcher.
 */
public class ClassifyGoodsResultRunnable implements Runnable {
    public final ClassifyGoodsListObserver observer;
    public final MallGoodsListBean bean;
    public ClassifyGoodsResultRunnable(ClassifyGoodsListObserver observer, MallGoodsListBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void run() {
        ClassifyGoodsListObserver.dispatchGoodsList(observer, bean);
    }
}
