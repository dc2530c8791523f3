// Stand-in for Qiyu's Unicorn, the customer-service chat entry point. No chat service is reached:
// init keeps the options, the user is kept, and opening the service shows ServiceActivity, a plain
// page with what it was handed; a chat with a shop is listed by pop.POPManager.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.api.pop.POPManager;

public class Unicorn {
    private static Context appContext;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        return true;
    }

    public static boolean isServiceAvailable() {
        return appContext != null;
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
        Unicorn.userInfo = userInfo;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        ProductDetail product = source.productDetail;
        if (source.shopId != null && source.shopId.length() > 0) {
            POPManager.onSessionOpened(source.shopId, title, product != null ? product.getTitle() : null);
        }
        Intent intent = new Intent(context, ServiceActivity.class);
        intent.putExtra(ServiceActivity.EXTRA_TITLE, title);
        intent.putExtra(ServiceActivity.EXTRA_SHOP_ID, source.shopId);
        if (product != null) {
            intent.putExtra(ServiceActivity.EXTRA_PRODUCT_TITLE, product.getTitle());
            intent.putExtra(ServiceActivity.EXTRA_PRODUCT_DESC, product.getDesc());
            intent.putExtra(ServiceActivity.EXTRA_PRODUCT_NOTE, product.getNote());
        }
        if (userInfo != null) {
            intent.putExtra(ServiceActivity.EXTRA_USER_ID, userInfo.userId);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
