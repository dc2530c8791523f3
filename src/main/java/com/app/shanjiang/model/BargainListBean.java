package com.app.shanjiang.model;

import java.util.List;

/**
 * The reply listing the signed-in user's bargains.
 */
public class BargainListBean extends BaseBean {
    public List<BargainBean> goods;

    public List<BargainBean> getGoods() {
        return goods;
    }
}
