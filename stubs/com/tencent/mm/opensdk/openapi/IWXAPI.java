// Stand-in for the WeChat Open SDK's IWXAPI: the channel through which requests go to the WeChat
// client.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Returns whether the WeChat client took the request. */
    boolean sendReq(BaseReq req);
}
