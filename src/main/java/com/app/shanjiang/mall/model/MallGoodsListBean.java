package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * A page of goods (mall lists, guess-you-like, trend and brand goods): the goods, the next page
 * (0 = none), the total and, for a brand, its title, header picture and whether the user follows it.
 */
public class MallGoodsListBean extends BaseBean {
    public String title;
    public List<MallGoodsInfoBean> goodsList;
    public int nextPage;
    public int totals;
    public boolean follow;
    public String heardImageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MallGoodsInfoBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<MallGoodsInfoBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getHeardImageUrl() {
        return heardImageUrl;
    }

    public void setHeardImageUrl(String heardImageUrl) {
        this.heardImageUrl = heardImageUrl;
    }
}
