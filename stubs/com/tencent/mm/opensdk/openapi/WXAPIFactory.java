// Stand-in for the WeChat Open SDK's WXAPIFactory. There is no WeChat client here, so the API it
// makes takes no request: sendReq answers false and nothing is ever paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new NoClientApi(appId);
    }

    private static class NoClientApi implements IWXAPI {
        private String appId;

        NoClientApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Log.w("WXAPI", "no WeChat client for app " + appId + ": request not sent, not paid");
            return false;
        }
    }
}
