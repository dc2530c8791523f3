package com.app.shanjiang.data;

/**
 * The specs of one goods, found by its id (MainApp.getDataGoodsNormsById).
 */
public class DataGoodsNorms {
    public String goods_id;
}
