package com.app.shanjiang.order.model;

import com.app.shanjiang.model.BaseResponce;

import java.util.List;

/**
 * Reply of m=bask_order&a=goods (the goods still to review) and m=bask_order&a=list (a page of
 * posts with their category or impression tags): "totals" rows in all.
 */
public class ShowOrderModel extends BaseResponce {
    public int totals;
    public int availableCount;
    public List<BaskModel> baskList;
    public List<CatTypeModel> catList;
}
