package com.app.shanjiang.mall.model;

import java.util.List;

/**
 * An attribute the goods of a list can be filtered by (colour, size...), with its values.
 */
public class GoodsAttributeBean {
    public String name;
    public List<String> values;
}
