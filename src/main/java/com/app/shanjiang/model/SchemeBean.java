package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * A deep link handed to the home screen (extra "schemeData"): the kind of target (a name of
 * JumpPageData.JumpType: GOODS, SPECIAL, BRAND or WEB), its id, address and title.
 */
public class SchemeBean implements Serializable {
    private String type;
    private String id;
    private String url;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
