/*
 * Turns the boost-offer reply into a NewClientBootsDialog shown on the home activity.
 */
package app.callbacks;

import android.content.Context;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.user.model.LoadState;
import com.app.shanjiang.user.model.SystemBoostModel;
import com.app.shanjiang.view.NewClientBootsDialog;

/**
 * The new-customer boost offer (first load or reload after a login): shows the popup when the
 * server says to.
 */
public class SystemBoostCallback extends CommonObserver<SystemBoostModel> {
    public final HomeActivity activity;
    public final LoadState state;

    public SystemBoostCallback(HomeActivity activity, Context context, LoadState state) {
        super(context);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void onSuccess(SystemBoostModel model) {
        // The dialog is shown only when all of these hold: the reply is non-null and successful,
        // it has show set, and the activity is not finishing. Otherwise nothing is shown.
        if (model != null && model.success() && model.show && !activity.isFinishing()) {
            // The dialog is stored in the activity's mNewClientBootsDialog, replacing any earlier
            // one, and gets the activity's own dialog callback.
            activity.mNewClientBootsDialog = new NewClientBootsDialog(activity, model, activity.clientBootsDialogCallback);
            activity.mNewClientBootsDialog.show();
        }
    }
}
