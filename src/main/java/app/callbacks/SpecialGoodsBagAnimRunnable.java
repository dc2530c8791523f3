/*
 * Runnable that starts the shopping-bag animation for one item on the special offer page. When
 * run, it passes the position fixed at construction to the activity's sgFragment.
 */
package app.callbacks;

import com.app.shanjiang.main.SpecialGoodsActivity;

/**
 * 特惠购页面，购物车动画
 */
public class SpecialGoodsBagAnimRunnable implements Runnable {

    public final SpecialGoodsActivity activity;
    public final int position;

    public SpecialGoodsBagAnimRunnable(SpecialGoodsActivity activity,int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.sgFragment.startBagAnim(position);
    }
}
