package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_good_friend_assistance_team. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemGoodFriendAssistanceTeamBindingImpl extends ItemGoodFriendAssistanceTeamBinding {
    public ItemGoodFriendAssistanceTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
