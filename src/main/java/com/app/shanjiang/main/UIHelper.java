package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.shanjiang.order.OrderQueryType;

/**
 * Opens shared screens.
 */
public class UIHelper {
    /** The order list screen; no class of the app names it yet, so it is opened by name. */
    private static final String ORDER_LIST_ACTIVITY = "com.app.shanjiang.order.activity.OrderListActivity";

    /** Opens the order list on the tab of queryType ("queryType" extra), with any further extras. */
    public static void toOrderActivity(Activity activity, OrderQueryType queryType, Bundle extras) {
        Intent intent = new Intent();
        intent.setClassName(activity, ORDER_LIST_ACTIVITY);
        intent.putExtra("queryType", queryType);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
