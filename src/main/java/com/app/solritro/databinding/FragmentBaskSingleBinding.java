package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding of fragment_bask_single: a bask-post list page (BaskSingleFragmentViewModel's mBinding);
 * the view model also
 * looks up basksingle_nobakslayout and basksingle_mine_needbasklayout.
 */
public abstract class FragmentBaskSingleBinding extends EmptyBinding {
    public final ImageView showMoreImag;

    protected FragmentBaskSingleBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, ImageView showMoreImag) {
        super(bindingComponent, root, localFieldCount);
        this.showMoreImag = showMoreImag;
    }
}
