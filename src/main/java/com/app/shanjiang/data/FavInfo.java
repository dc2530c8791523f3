package com.app.shanjiang.data;

import java.util.List;

/**
 * One page of the older favourites page's list: its result, page, total and rows.
 */
public class FavInfo {
    public String result;
    public String nowpage;
    public String totals;
    public int flag;
    public List<FavData> data;

    public void setResult(String result) {
        this.result = result;
    }

    public void setNowpage(String nowpage) {
        this.nowpage = nowpage;
    }

    public void setTotals(String totals) {
        this.totals = totals;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<FavData> getData() {
        return data;
    }

    public void setData(List<FavData> data) {
        this.data = data;
    }
}
