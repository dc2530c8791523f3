/*
 * Observer for the user preference request. It shows the home activity's user dialog only when the
 * response is non-null and reports success. The context and dialog go to the base observer.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.model.UserPreferenceBean;

public class UserPreferenceObserver extends CommonObserver<UserPreferenceBean> {

    public final HomeActivity activity;

    public UserPreferenceObserver(HomeActivity activity, Context context, Dialog dialog) {
        super(context, dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserPreferenceBean preferenceBean) {
        // A null or unsuccessful response shows nothing here.
        if (preferenceBean != null && preferenceBean.success()) {
            activity.showUserDialog(preferenceBean);
        }
    }
}
