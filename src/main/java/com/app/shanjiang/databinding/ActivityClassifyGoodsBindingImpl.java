/*
 * Creates the category goods binding by finding each view on the root by id rather than through
 * mapBindings, and registers no observed fields.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for activity_classify_goods. Nothing is bound; the view model
 * sets the views.
 */
public class ActivityClassifyGoodsBindingImpl extends ActivityClassifyGoodsBinding {
    public ActivityClassifyGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each lookup runs once, here. findViewById searches the root's whole subtree, and an id
        // the layout lacks leaves a null field.
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.classify_title),
                (TextView) root.findViewById(R.id.sort_tab), (TextView) root.findViewById(R.id.filter_tab),
                (BGARefreshLayout) root.findViewById(R.id.refresh_layout),
                (RecyclerView) root.findViewById(R.id.recycler_view),
                (TextView) root.findViewById(R.id.empty_view),
                (ListView) root.findViewById(R.id.dropdown_list),
                (TextView) root.findViewById(R.id.fob_view));
        // Tags the root with this binding so that it can later be fetched from the view.
        setRootTag(root);
    }
}
