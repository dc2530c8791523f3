package com.app.shanjiang.user.model;

import java.io.Serializable;

/**
 * A membership year type on sale: its name, price and the return-pay tip shown when it is picked.
 */
public class MemberYearTypeBean implements Serializable {
    public String typeId;
    public String typeName;
    public String price;
    public String svipReturnTipsText;

    public String getSvipReturnTipsText() {
        return svipReturnTipsText;
    }
}
