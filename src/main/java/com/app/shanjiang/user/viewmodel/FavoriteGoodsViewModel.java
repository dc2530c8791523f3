/*
 * Shows the user's favorite goods, grouped under a title row for each sale time. The constructor
 * first sets up the title bar and then requests the list through ApiService, with
 * FavoriteGoodsListObserver receiving the reply. The change field switches between normal mode and
 * delete mode; deleteAction, notifyTabSelectChange and the adapter's delete flag all follow it. A
 * long press opens a confirm dialog. cancelFavorites sends the delete request for a collect id and
 * passes the row position on to RemoveFavoriteObserver.
 */
package com.app.shanjiang.user.viewmodel;

import app.user.callbacks.CancelFavoriteClickListener;
import app.user.callbacks.DialogDismissClickListener;
import app.user.callbacks.FavoriteGoodsListObserver;
import app.user.callbacks.RemoveFavoriteObserver;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.databinding.FragmentFavoriteGoodsBinding;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.adapter.FavoriteGoodsAdapter;
import com.app.shanjiang.user.model.FavoriteGoodsBean;
import com.app.shanjiang.user.model.FavoriteGoodsListBean;
import com.app.shanjiang.user.model.FavoriteGoodsTransBean;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteGoodsViewModel extends BaseRecyclerViewModel<FavoriteGoodsTransBean, FragmentFavoriteGoodsBinding> {
    public Context mContext;
    public FragmentFavoriteGoodsBinding binding;
    /**
     * Sale times that already have a title row. The map persists across calls, so a later page
     * never repeats a title for a sale time it already saw.
     */
    public ArrayMap<String, FavoriteGoodsBean> viewTypeMap = new ArrayMap<>();
    public ActivityFavorBinding parentBinding;
    /**
     * 0 means normal mode and 1 means delete mode. Only deleteAction changes it.
     */
    public int change;
    /**
     * 构造方法
     */
    public FavoriteGoodsViewModel(ActivityFavorBinding parentBinding, FragmentFavoriteGoodsBinding binding) {
        super(R.layout.item_favorite_goods);
        this.parentBinding = parentBinding;
        this.binding = binding;
        mContext = binding.getRoot().getContext();
        // This runs before any data arrives, so with items null or empty the action button starts
        // INVISIBLE.
        initViewPage();
        loadFavoriteGoods();
    }

    @Override
    protected Adapter createAdapter() {
        // deleteAction casts the recycler's adapter back to this type, so the adapter must stay a
        // FavoriteGoodsAdapter.
        return new FavoriteGoodsAdapter(this);
    }

    private void initViewPage() {
        notifyTabSelectChange();
    }

    private void loadFavoriteGoods() {
        // The loading view is shown before the request; endRefreshing ends it.
        beginLoading();
        RxHttpUtils.createApi(ApiService.class)
                .getFavoriteGoodsList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new FavoriteGoodsListObserver(this, mContext));
    }

    public final void setEmptyLayout(boolean empty) {
        binding.emptyLayoutInclude.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final List<FavoriteGoodsTransBean> transformationData(FavoriteGoodsListBean goodsListBean) {
        List<FavoriteGoodsTransBean> list = new ArrayList<>();
        MainApp.getAppInstance().getScreenWidth();
        // For example, sale times A, A, B produce title A, goods, goods, title B, goods, which is
        // five rows. An empty sale time gets no title. getData must be non-null or the loop throws
        // NullPointerException.
        for (FavoriteGoodsBean bean : goodsListBean.getData()) {
            if (!TextUtils.isEmpty(bean.getSaleTime()) && viewTypeMap.get(bean.getSaleTime()) == null) {
                FavoriteGoodsTransBean titleBean = new FavoriteGoodsTransBean();
                titleBean.setType(ViewType.TITLE.getId());
                titleBean.setSaleTime(bean.getSaleTime());
                list.add(titleBean);
                viewTypeMap.put(bean.getSaleTime(), bean);
            }
            // Every bean yields exactly one goods row with its fields copied over.
            FavoriteGoodsTransBean goodsBean = new FavoriteGoodsTransBean();
            goodsBean.setType(ViewType.GOODS.getId());
            goodsBean.setSaleTime(bean.getSaleTime());
            goodsBean.setCollectId(bean.getCollectId());
            goodsBean.setCrazyPrice(bean.getCrazyPrice());
            goodsBean.setGoodsId(bean.getGoodsId());
            goodsBean.setName(bean.getName());
            goodsBean.setStatus(bean.getStatus());
            goodsBean.setStatusText(bean.getStatusText());
            goodsBean.setColor(bean.getColor());
            goodsBean.setSkuSize(bean.getSkuSize());
            goodsBean.setImgUrl(bean.getImgUrl());
            list.add(goodsBean);
        }
        return list;
    }


    /**
     * 开始加载
     */
    public void beginLoading() {
        binding.loading.beginLoading();
    }

    /**
     * 取消收藏
     */
    public void cancelFavorites(String collectId, int position) {
        // The row position travels with the request so the observer knows which row it concerns.
        RxHttpUtils.createApi(ApiService.class)
                .delFavorite(collectId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new RemoveFavoriteObserver(this, mContext, position));
    }


    /**
     * 加载结束
     */
    public void endRefreshing() {
        binding.loading.loadingCompleted();
    }

    /**
     * 选中标题改变时，相关的处理
     */
    public void notifyTabSelectChange() {
        // The action button is visible only when the list has items. textAction is hidden in both
        // cases.
        if (items != null && !items.isEmpty()) {
            parentBinding.titleBarLayout.btnAction.setVisibility(View.VISIBLE);
            parentBinding.titleBarLayout.textAction.setVisibility(View.GONE);
        } else {
            parentBinding.titleBarLayout.btnAction.setVisibility(View.INVISIBLE);
            parentBinding.titleBarLayout.textAction.setVisibility(View.GONE);
        }
        // The icon tracks the mode: icon_ha when change is 0 and icon_jia when change is 1.
        if (change == 0) {
            parentBinding.titleBarLayout.btnAction.setImageResource(R.drawable.icon_ha);
        } else {
            parentBinding.titleBarLayout.btnAction.setImageResource(R.drawable.icon_jia);
        }
    }

    //删除
    public void deleteAction() {
        parentBinding.titleBarLayout.btnAction.setVisibility(View.VISIBLE);
        parentBinding.titleBarLayout.textAction.setVisibility(View.GONE);
        // From 0, delete mode turns on and change becomes 1; from 1, it turns off and change
        // becomes 0. notifyDataSetChanged redraws every row with the new flag.
        if (change == 0) {
            parentBinding.titleBarLayout.btnAction.setImageResource(R.drawable.icon_jia);
            FavoriteGoodsAdapter adapter = ( FavoriteGoodsAdapter) binding.goodsRecyler.getAdapter();
            adapter.setDelete(true);
            adapter.notifyDataSetChanged();
            change = 1;
        } else {
            parentBinding.titleBarLayout.btnAction.setImageResource(R.drawable.icon_ha);
            FavoriteGoodsAdapter adapter = ( FavoriteGoodsAdapter) binding.goodsRecyler.getAdapter();
            adapter.setDelete(false);
            adapter.notifyDataSetChanged();
            change = 0;
        }
    }

    /**
     * Matches by reference (==), not equals, so an equal copy of a row returns -1, as does a
     * missing row.
     */
    public final int getPosition(FavoriteGoodsTransBean model) {
        List<FavoriteGoodsTransBean> list = getItems();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == model) {
                return i;
            }
        }
        return -1;
    }

    public void showDeleteDialog(FavoriteGoodsTransBean bean) {
        // A new dialog is built on every call and is not cached.
        Dialog dialog = new CustomDialog(mContext, R.style.OperateDialog);
        dialog.setContentView(R.layout.dialog_with_title_content_button);
        TextView dialog_content = (TextView) dialog.findViewById(R.id.tv_dialog_content);
        dialog_content.setText(mContext.getString(R.string.favorite_delete_confirm));
        TextView dialogCancelButton = (TextView) dialog.findViewById(R.id.dialogCancelButton);
        TextView dialogConfirmButton = (TextView) dialog.findViewById(R.id.dialogConfirmButton);
        dialog.show();
        // Listeners are attached after show. The confirm listener gets both the bean and the
        // dialog.
        dialogConfirmButton.setOnClickListener(new CancelFavoriteClickListener(this, bean, dialog));
        dialogCancelButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
    }

    @Override
    public void onItemClick(View view, int position, View itemView, FavoriteGoodsTransBean bean) {
        if (bean != null) {
            // A row whose status text equals the literal 已下架 shows a toast instead of opening the
            // detail page.
            if ("已下架".equals(bean.getStatusText())) {
                Toast.makeText(mContext, mContext.getString(R.string.goods_soldout_back_purchase), Toast.LENGTH_SHORT).show();
            } else {
                // Opens the detail page with the goods id and the fromPage source, using
                // FLAG_ACTIVITY_SINGLE_TOP.
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("GoodsDetailActivity_gsId", bean.getGoodsId());
                intent.putExtra("fromPage", "喜欢");
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public boolean onItemLongClick(int position, View itemView, FavoriteGoodsTransBean model) {
        // A long press on a non-null row consumes the event by returning true.
        if (model != null) {
            showDeleteDialog(model);
            return true;
        }
        return false;
    }

    /**
     * Row kinds stored in FavoriteGoodsTransBean.type: 1 is a sale-time title and 2 is a goods
     * row.
     */
    public enum ViewType {
        TITLE(1),
        GOODS(2);
        public int type;

        ViewType(int type) {
            this.type = type;
        }

        public int getId() {
            return type;
        }
    }
}
