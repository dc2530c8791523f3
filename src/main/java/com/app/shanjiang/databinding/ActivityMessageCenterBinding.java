package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.user.viewmodel.MessageCenterViewModel;

/**
 * Binding of activity_message_center: the message centre (MessageCenterViewModel): message types
 * above the session list,
 * which the view model puts into session_frm.
 */
public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected MessageCenterViewModel mViewModel;

    protected ActivityMessageCenterBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MessageCenterViewModel viewModel);

    public MessageCenterViewModel getViewModel() {
        return mViewModel;
    }
}
