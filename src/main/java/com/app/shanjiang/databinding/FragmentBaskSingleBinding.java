package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding of fragment_bask_single: a bask-post list page (BaskSingleFragmentViewModel's mBinding);
 * the view model also
 * looks up basksingle_nobakslayout, basksingle_mine_needbasklayout and bask_list.
 */
public abstract class FragmentBaskSingleBinding extends EmptyBinding {
    public final TagFlowLayout cartFlowlayout;
    public final TextView showMoreImag;

    protected FragmentBaskSingleBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TagFlowLayout cartFlowlayout, TextView showMoreImag) {
        super(bindingComponent, root, localFieldCount);
        this.cartFlowlayout = cartFlowlayout;
        this.showMoreImag = showMoreImag;
    }
}
