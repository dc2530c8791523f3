package com.app.shanjiang.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentFavoriteGoodsBinding;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.user.model.FavoriteGoodsTransBean;
import com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

/**
 * The favourites list's adapter: a TITLE row shows its sale time, a GOODS row the goods' name,
 * price and state; in delete mode a goods row shows a delete button, whose tap goes to the
 * OnViewItemClickListener with the row's goods.
 */
public class FavoriteGoodsAdapter extends BaseRecyclerViewModel<FavoriteGoodsTransBean, FragmentFavoriteGoodsBinding>.Adapter {
    private final FavoriteGoodsViewModel viewModel;
    private boolean delete;
    private OnViewItemClickListener<FavoriteGoodsTransBean> listener;

    public FavoriteGoodsAdapter(FavoriteGoodsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setOnViewItemClickListener(OnViewItemClickListener<FavoriteGoodsTransBean> listener) {
        this.listener = listener;
    }

    /** The row's layout follows its type, so it stays right after rows before it are removed. */
    @Override
    public int getItemViewType(int position) {
        return viewModel.items.get(position).getType() == FavoriteGoodsViewModel.ViewType.TITLE.getId()
                ? R.layout.favorite_list_title_item : R.layout.favorite_list_goods_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FavoriteGoodsTransBean bean = viewModel.items.get(position);
        View row = holder.itemView;
        if (bean.getType() == FavoriteGoodsViewModel.ViewType.TITLE.getId()) {
            ((TextView) row).setText(bean.getSaleTime());
            return;
        }
        ((TextView) row.findViewById(R.id.goods_name)).setText(bean.getName());
        ((TextView) row.findViewById(R.id.goods_price)).setText(bean.getCrazyPrice());
        ((TextView) row.findViewById(R.id.goods_state)).setText(bean.getStatusText());
        View deleteButton = row.findViewById(R.id.goods_delete);
        deleteButton.setVisibility(delete ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemViewClick(v, bean);
            }
        });
    }
}
