package com.app.shanjiang.goods.viewmodel;

import com.app.shanjiang.model.RemarksBean;

/**
 * Holds the remarks that the order confirmation page's remark view edits.
 */
public class RemarkViewModel {
    public final RemarksBean remarksBean = new RemarksBean();

    public RemarksBean getRemarksBean() {
        return remarksBean;
    }
}
