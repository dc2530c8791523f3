package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_good_friend_assistance_team: callers read no views or variables of it.
 */
public abstract class ItemGoodFriendAssistanceTeamBinding extends EmptyBinding {
    protected ItemGoodFriendAssistanceTeamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
