package com.app.shanjiang.fashionshop.viewmodel;

import android.view.View;

import com.app.shanjiang.fashionshop.model.BrandSceneModel;
import com.app.shanjiang.net.JsonRequest;

import app.brand.listeners.BrandSceneResponseHandler;

/**
 * The scene/style block of a brand's goods list (m=brand&a=scene): the style's name and
 * description above the goods, which load once the block is shown.
 */
public class BrandSceneViewModel {
    public final BrandGoodsListViewModel goodsViewModel;

    public BrandSceneViewModel(BrandGoodsListViewModel goodsViewModel) {
        this.goodsViewModel = goodsViewModel;
    }

    public void loadData() {
        JsonRequest.get(goodsViewModel.mContext, JsonRequest.HOST + "m=brand&a=scene&brand_id=" + goodsViewModel.mBrandId
                + "&brand_style_id=" + goodsViewModel.mBrandStyleId,
                new BrandSceneResponseHandler(this, goodsViewModel.mContext, BrandSceneModel.class));
    }

    public void showData(BrandSceneModel scene) {
        goodsViewModel.mBinding.brandSceneTv.setText(scene.styleName + "\n" + scene.styleDesc);
        goodsViewModel.mBinding.brandSceneTv.setVisibility(View.VISIBLE);
        goodsViewModel.loadData(false);
    }
}
