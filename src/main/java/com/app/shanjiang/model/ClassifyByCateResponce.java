package com.app.shanjiang.model;

import com.app.shanjiang.data.DataSpeciallist;

import java.util.List;

/**
 * The reply of m=Goods&a=specialListByCate: the specials of a category.
 */
public class ClassifyByCateResponce extends BaseBean {
    public List<DataSpeciallist> list;
}
