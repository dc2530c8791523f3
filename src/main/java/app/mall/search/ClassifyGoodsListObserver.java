/*
 * Applies goods-list responses to ClassifyGoodsViewModel. With refresh set, the response is
 * handled as a load-more: loading-more ends and the goods are appended. Otherwise the list is
 * rebuilt through showGoodsList, directly when the model has no items and through
 * ThreadUtil.runInUIThread when it already has some. An error ends refreshing, and the failure
 * click starts a new refresh.
 */
package app.mall.search;

import android.content.Context;
import android.os.Handler;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;
import com.app.shanjiang.ui.ThreadUtil;

import java.util.List;

public class ClassifyGoodsListObserver extends CommonObserver<MallGoodsListBean> {
    public final ClassifyGoodsViewModel model;
    public final boolean refresh;
    public ClassifyGoodsListObserver(ClassifyGoodsViewModel model, Context context, boolean refresh) {
        super(context);
        this.model = model;
        this.refresh = refresh;
    }

    // Lets GoodsListUiRunnable reach the private showGoodsList
    public static void dispatchGoodsList(ClassifyGoodsListObserver observer, MallGoodsListBean bean) {
        observer.showGoodsList(bean);
    }

    /**
     * The items are cleared before the bean is checked, so a null or failed response leaves an
     * empty list without turning on the empty layout.
     */
    private void showGoodsList(MallGoodsListBean bean) {
        model.endRefreshing();
        model.items.clear();
        if (bean != null && bean.success()) {
            List<MallGoodsInfoBean> goodsBeans = bean.getGoodsList();
            if (goodsBeans != null && !goodsBeans.isEmpty()) {
                model.setEmptyLayout(false);
                model.nextPage = bean.getNextPage();
                model.totals = bean.getTotals();
                model.items.addAll(goodsBeans);
                // new Handler() binds to the calling thread's Looper, so showGoodsList must run on
                // a thread that has one; the fob task is posted 2 ms later.
                Handler handler = new Handler();
                handler.postDelayed(new GoodsListStartFobTask(this), 2L);
            } else {
                model.setEmptyLayout(true);
            }
        }
    }

    @Override
    public void onError(String msg) {
        model.endRefreshing();
    }

    @Override
    public void onFailureClick() {
        model.beginRefreshing();
    }

    @Override
    public void onSuccess(MallGoodsListBean bean) {
        if (refresh) {
            model.endLoadingMore();
            if (bean != null && bean.success()) {
                model.nextPage = bean.getNextPage();
                if (bean.getGoodsList() != null) {
                    model.items.addAll(bean.getGoodsList());
                }
            }
        } else if (model.items.isEmpty()) {
            showGoodsList(bean);
        } else {
            ThreadUtil.runInUIThread(new GoodsListUiRunnable(this, bean));
        }
    }
}
