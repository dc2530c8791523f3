/*
 * Runnable that shows the user center guide, but only for a logged-in user whose stored guide flag
 * is not yet set; it first sets that flag, then shows the guide.
 */
package app.callbacks;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.SharedSetting;

public class ShowGuideRunnable implements Runnable {

    public final MeFragment fragment;

    public ShowGuideRunnable(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (Util.getLoginStatus(MainApp.getAppInstance()) && !SharedSetting.isUserCenterShowGuide(MainApp.getAppInstance(), false)) {
            SharedSetting.setUserCenterGuide(fragment.getContext(), true);
            fragment.showGuideView();
        }
    }
}
