package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The reply of m=Mall&a=hotKeyword and m=Mall&a=keyword: hot words or suggestions.
 */
public class KeywordListBean extends BaseBean {
    public List<KeywordBean> keywords;

    public List<KeywordBean> getKeywords() {
        return keywords;
    }
}
