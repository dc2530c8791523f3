package app.mall.search;

import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;

/**
 * Hands a result to GoodsListResultHandler through its static dispatcher.
 */
public class ClassifyGoodsResultRunnable implements Runnable {
    public final ClassifyGoodsViewModel.GoodsListResultHandler observer;
    public final MallGoodsListBean bean;
    public ClassifyGoodsResultRunnable(ClassifyGoodsViewModel.GoodsListResultHandler observer, MallGoodsListBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void run() {
        ClassifyGoodsViewModel.GoodsListResultHandler.dispatchGoodsList(observer, bean);
    }
}
