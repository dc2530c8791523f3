/*
 * Binds the trend page's mixed list, whose items are either a goods bean or the whole list of
 * banners. A goods item becomes a text cell carrying its bean as a tag. The banner row is rebuilt
 * on every bind as one tappable text view per banner. Click handling is delegated to listener
 * classes that are given this adapter.
 */
package com.app.shanjiang.fashionshop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.databinding.FragmentCompeProductsBinding;
import com.app.shanjiang.fashionshop.viewmodel.CompeProductsViewModel;
import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import app.fashion.listeners.BrandBannerClickListener;
import app.fashion.listeners.CompeProductsClickListener;

/**
 * The trend page's adapter: the banner row (a title a banner), then the goods, "name ¥price".
 */
public class CompeProductsAdapter extends BaseRecyclerViewModel<Object, FragmentCompeProductsBinding>.Adapter {
    /**
     * Needed to create the banner views at bind time; the view model sets it right after the
     * adapter is created.
     */
    public Context mContext;
    public final CompeProductsViewModel mViewModel;
    /**
     * The view model sets this to itself.
     */
    public OnGoodsItemClickListener mOnGoodsItemClickListener;

    public interface OnGoodsItemClickListener {
        void onItemViewClick(View view, MallTemplateBean.MallGoodsItemBean.MallGoodsBean bean);
    }

    public CompeProductsAdapter(CompeProductsViewModel viewModel) {
        // A qualified superclass constructor call, since Adapter is an inner class owned by a view
        // model instance.
        viewModel.super();
        mViewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the view model's shared item list directly, so positions match what showData
        // added.
        Object item = mViewModel.items.get(position);
        if (item instanceof MallTemplateBean.MallGoodsItemBean.MallGoodsBean) {
            MallTemplateBean.MallGoodsItemBean.MallGoodsBean goods = (MallTemplateBean.MallGoodsItemBean.MallGoodsBean) item;
            ((TextView) holder.itemView).setText(goods.name + " ¥" + goods.price);
            // The tag keeps the bean on the view for the click listener that receives this
            // adapter.
            holder.itemView.setTag(goods);
            holder.itemView.setOnClickListener(new CompeProductsClickListener(this));
            return;
        }
        // Any item that is not a goods bean is taken as the banner list, which showData puts at
        // position 0.
        final List<MallBannerBean> banners = (List<MallBannerBean>) item;
        final BrandBannerClickListener listener = new BrandBannerClickListener(this);
        ViewGroup row = (ViewGroup) holder.itemView;
        // A recycled row still holds the banner views from its last bind, so they are cleared
        // before adding; otherwise banners would repeat.
        row.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            // The loop index is copied to a final local so the lambda can capture it.
            final int at = i;
            TextView banner = new TextView(mContext);
            banner.setText(banners.get(i).getString("title"));
            banner.setPadding(24, 24, 24, 24);
            banner.setOnClickListener(v -> listener.OnBannerClick(at, banners));
            row.addView(banner);
        }
    }
}
