package com.app.shanjiang.model;

import java.util.List;

/**
 * The Me page's link grid as the server configures it (m=Users&a=centerConf), kept in
 * MainApp.confLinks.
 */
public class CenterConfBean extends BaseBean {
    public List<PersonalLinkBean> links;

    public List<PersonalLinkBean> getLinks() {
        return links;
    }
}
