package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The home page's new-customer boost offer (m=home&a=systemBoost): whether to show it, with its
 * title and text.
 */
public class SystemBoostModel extends BaseBean {
    public boolean show;
    public String title;
    public String content;
}
