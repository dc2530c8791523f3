package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.model.BaseBean;

/**
 * A brand's scene or style (m=brand&a=scene): its name and description.
 */
public class BrandSceneModel extends BaseBean {
    public String styleName;
    public String styleDesc;
}
