/*
 * Holds one page of favorite goods and the next-page marker, which is stored as a string and read
 * back as an int.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

public class FavoriteGoodsListBean extends BaseBean {
    public List<FavoriteGoodsBean> data;
    public String nextPage;

    public List<FavoriteGoodsBean> getData() {
        return data;
    }

    public void setData(List<FavoriteGoodsBean> data) {
        this.data = data;
    }

    /**
     * A null or empty marker gives 0, and "3" gives 3. Non-numeric text makes Integer.parseInt
     * throw NumberFormatException.
     */
    public int getNextPage() {
        if (nextPage == null || "".equals(nextPage))
            return 0;
        return Integer.parseInt(nextPage);
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
