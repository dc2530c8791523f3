/*
 * When invoked, tells the app instance to run its service-time routine.
 */
package app.order.action;

import com.app.shanjiang.main.MainApp;

public final class RefreshTimeCallback implements MainApp.RefreshViewTimeCallBack {

    @Override
    public void callback() {
        MainApp.getAppInstance().runServiceTime();
    }
}
