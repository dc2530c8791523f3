/*
 * One tab of the classify screen, loaded and filled from its constructor. The constructor binds
 * the list, shows the loading overlay and sends m=Mall&a=classify with the tab's sex. A
 * MallClassifyResponseHandler handed this view model handles the reply. transformationData
 * flattens the reply's sections into typed rows for the ClassifyAdapter that createAdapter
 * supplies, and endLoading closes the overlay. Row taps do nothing in this class.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentMallClassifyBinding;
import com.app.shanjiang.mall.adapter.ClassifyAdapter;
import com.app.shanjiang.mall.model.MallCatTypeBean;
import com.app.shanjiang.mall.model.MallClassifyBean;
import com.app.shanjiang.mall.model.MallClassifyTransBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import app.mall.search.MallClassifyResponseHandler;

/**
 * One tab of the mall classify screen (m=Mall&a=classify&sex=): section titles, each followed by
 * its sub-categories and brands.
 */
public class MallClassifyListViewModel extends BaseRecyclerViewModel<MallClassifyTransBean, FragmentMallClassifyBinding> {

    public enum MallClassifyType {
        /**
         * These ids, 1 to 3, are the row types stored in MallClassifyTransBean.type.
         */
        TITLE(1), CAT_TYPE(2), BRAND(3);

        private final int id;

        MallClassifyType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public final Context mContext;
    public final FragmentMallClassifyBinding binding;
    public final String sex;
    public final String mFromType;
    public long startEnd;

    public MallClassifyListViewModel(FragmentMallClassifyBinding binding, String sex, String fromType) {
        super(R.layout.layout_classify_nav);
        this.binding = binding;
        this.mContext = binding.getRoot().getContext();
        this.sex = sex;
        this.mFromType = fromType;
        bindRecyclerView(binding.classifyRecyler);
        // The overlay stays up until endLoading is called.
        binding.loading.beginLoading();
        JsonRequest.get(mContext, JsonRequest.HOST + "m=Mall&a=classify&sex=" + sex,
                new MallClassifyResponseHandler(this, mContext, MallClassifyBean.class));
    }

    @Override
    protected Adapter createAdapter() {
        // The ClassifyAdapter takes the place of the base adapter and is given this view model.
        return new ClassifyAdapter(this);
    }

    public void endLoading() {
        binding.loading.loadingCompleted();
    }

    /** The sections as rows: each title, then its sub-categories, then its brands. */
    public List<MallClassifyTransBean> transformationData(MallClassifyBean bean) {
        List<MallClassifyTransBean> rows = new ArrayList<>();
        // A section "Tops" with cats [Shirt, Tee] and brands [X] gives four rows: TITLE Tops,
        // CAT_TYPE Shirt, CAT_TYPE Tee, BRAND X; title rows carry a null category.
        for (MallClassifyBean.Section section : bean.sections) {
            rows.add(new MallClassifyTransBean(MallClassifyType.TITLE.getId(), section.title, null));
            for (MallCatTypeBean cat : section.cats) {
                rows.add(new MallClassifyTransBean(MallClassifyType.CAT_TYPE.getId(), cat.catName, cat));
            }
            for (MallCatTypeBean brand : section.brands) {
                rows.add(new MallClassifyTransBean(MallClassifyType.BRAND.getId(), brand.catName, brand));
            }
        }
        return rows;
    }

    @Override
    public void onItemClick(View view, int position, View itemView, MallClassifyTransBean item) {
    }
}
