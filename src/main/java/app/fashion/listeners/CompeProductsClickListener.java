/*
 * Forwards a click on a goods item view to the adapter's item listener, passing the view and its
 * tag as a goods bean. If no listener is set, the click is ignored.
 */
package app.fashion.listeners;

import android.view.View;

import com.app.shanjiang.fashionshop.adapter.CompeProductsAdapter;
import com.app.shanjiang.mall.model.MallTemplateBean;

public class CompeProductsClickListener implements View.OnClickListener {
    public final CompeProductsAdapter adapter;

    public CompeProductsClickListener(CompeProductsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnGoodsItemClickListener != null) {
            // The view's tag must hold a MallGoodsBean, or the cast throws ClassCastException.
            adapter.mOnGoodsItemClickListener.onItemViewClick(v, (MallTemplateBean.MallGoodsItemBean.MallGoodsBean) v.getTag());
        }
    }
}
