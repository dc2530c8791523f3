package com.app.shanjiang.order.model;

import com.app.shanjiang.model.BaseResponce;

import java.util.List;

/**
 * Reply of m=bask_order&a=impress: the impression tags a review may choose.
 */
public class ImpressModel extends BaseResponce {
    public List<CatTypeModel> impressList;
}
