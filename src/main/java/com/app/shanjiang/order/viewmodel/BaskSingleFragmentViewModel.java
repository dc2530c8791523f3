/*
 * Loads the bask posts of one list type for one goods, filtered by the tag chosen at that moment,
 * and keeps them in items for the adapter. refreshData builds the request with tagId sent as
 * cat_id for hot sale and as impress_id for other types. showData takes a reply: on a refresh it
 * replaces the rows and the tag adapter, then it appends the posts and picks the empty layout to
 * show. A tag tap on the flow layout reaches updateChooseStatus, which swaps tagId and reloads.
 */
package com.app.shanjiang.order.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentBaskSingleBinding;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;
import com.app.shanjiang.order.model.BaskModel;
import com.app.shanjiang.order.model.CatTypeModel;
import com.app.shanjiang.order.model.ShowOrderModel;

import java.util.ArrayList;
import java.util.List;

import app.order.callbacks.CartFlowLayoutListener;
import app.order.callbacks.CatTypeTagAdapter;
import app.order.callbacks.ShowOrderResponseHandler;
import app.order.callbacks.TagClickListener;

/**
 * The bask posts of one list type (m=bask_order&a=list): the rows, the category (hot sale) or
 * impression (current goods) tags that filter them, and the empty states.
 */
public class BaskSingleFragmentViewModel {
    public final Context mContext;
    public final FragmentBaskSingleBinding mBinding;
    public BaskSingleTypeEnum mBaskSingleType;
    public boolean mIsFistLoad;
    public final List<BaskModel> items = new ArrayList<>();
    public List<CatTypeModel> tags = new ArrayList<>();
    public BaseAdapter adapter;
    public String goodsId;
    /**
     * "0" means no tag filter; updateChooseStatus goes back to it when the chosen tag is tapped
     * again.
     */
    public String tagId = "0";

    public BaskSingleFragmentViewModel(Context context, FragmentBaskSingleBinding binding, BaskSingleTypeEnum type, String goodsId) {
        mContext = context;
        mBinding = binding;
        mBaskSingleType = type;
        this.goodsId = goodsId;
        binding.cartFlowlayout.setOnTagClickListener(new TagClickListener(this));
        binding.cartFlowlayout.getViewTreeObserver().addOnGlobalLayoutListener(new CartFlowLayoutListener(this));
    }

    public void refreshData() {
        // The type is sent as the enum's ordinal, so reordering BaskSingleTypeEnum changes which
        // list is asked for.
        JsonRequest.get(mContext, JsonRequest.HOST + "m=bask_order&a=list&type=" + mBaskSingleType.ordinal()
                + "&user_id=" + MainApp.getAppInstance().getUser_id() + "&goods_id=" + goodsId
                + (mBaskSingleType == BaskSingleTypeEnum.HOT_SALE ? "&cat_id=" : "&impress_id=") + tagId
                , new ShowOrderResponseHandler(this, mContext, ShowOrderModel.class, null, true));
    }

    public void showData(boolean isRefresh, ShowOrderModel model) {
        if (isRefresh) {
            items.clear();
            // The tag list becomes the reply's catList; updateChooseStatus indexes into this list
            // by the tapped position.
            tags = model.catList;
            mIsFistLoad = true;
            mBinding.cartFlowlayout.setAdapter(new CatTypeTagAdapter(this, tags));
        }
        // Without a refresh, the new posts are added after the ones already shown.
        items.addAll(model.baskList);
        MainApp.getAppInstance().setAvailableCount(model.availableCount);
        View root = mBinding.getRoot();
        boolean empty = items.isEmpty();
        // Empty with availableCount above zero shows this layout, and empty with zero shows the
        // next one. For example, no posts and availableCount 2 shows basksingle_nobakslayout. Any
        // post hides both.
        root.findViewById(R.id.basksingle_nobakslayout).setVisibility(empty && model.availableCount > 0 ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.basksingle_mine_needbasklayout).setVisibility(empty && model.availableCount == 0 ? View.VISIBLE : View.GONE);
        setDataChange(true);
    }

    /** A tapped tag filters the list by it; tapped again, it no longer filters. */
    public void updateChooseStatus(int position) {
        CatTypeModel tag = tags.get(position);
        // In hot sale, tapping an unchosen tag whose catId is 7 sets tagId to 7; tapping a chosen
        // one sets "0". The choose flag itself is not changed here.
        tagId = tag.isChoose() ? "0" : mBaskSingleType == BaskSingleTypeEnum.HOT_SALE ? tag.catId : tag.impressId;
        refreshData();
    }

    /** Redraws the rows after the posts or their likes changed. */
    public void setDataChange(boolean changed) {
        // adapter stays null until it is set from outside; before then nothing is redrawn.
        if (changed && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
