/*
 * Declares the category goods views on an EmptyBinding base: the title, sort and filter tabs, the
 * refresh layout, the goods list, the empty text, the dropdown list and fobView. Nothing is bound
 * from data, so a view model sets these views directly.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * Binding of activity_classify_goods: a category's goods list with its sort and filter bar
 * (ClassifyGoodsViewModel).
 */
public abstract class ActivityClassifyGoodsBinding extends EmptyBinding {
    public final TextView classifyTitle;
    public final TextView sortTab;
    public final TextView filterTab;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ListView dropdownList;
    public final TextView fobView;

    /**
     * The Impl finds the views before this constructor runs; a layout without one of these ids
     * leaves that field null.
     */
    protected ActivityClassifyGoodsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView classifyTitle, TextView sortTab, TextView filterTab,
            BGARefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyView,
            ListView dropdownList, TextView fobView) {
        super(bindingComponent, root, localFieldCount);
        this.classifyTitle = classifyTitle;
        this.sortTab = sortTab;
        this.filterTab = filterTab;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.dropdownList = dropdownList;
        this.fobView = fobView;
    }
}
