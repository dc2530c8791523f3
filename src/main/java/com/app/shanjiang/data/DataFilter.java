package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * A filter group of a goods list (or a category with its sub-categories): the request parameter
 * (type), its name and its choices' names and ids; multi lets several choices be picked, custom
 * makes its choice open the custom filter dialog; picked names what the dialog picked.
 */
public class DataFilter implements Serializable {
    public String type;
    public String typeName;
    public String[] typePressName;
    public String[] typeId;
    public boolean multi;
    public boolean custom;
    public String picked;
}
