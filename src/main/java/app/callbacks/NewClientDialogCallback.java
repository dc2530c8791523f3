package app.callbacks;

import android.content.Intent;

import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.view.NewClientBootsDialog;

/**
 * The new-customer popup's login button: opens the login for a result (NEWCLIENT_LOGIN), after
 * which HomeActivity closes the popup and reloads the offer.
 */
public class NewClientDialogCallback implements NewClientBootsDialog.INewClientBootsDialogCallback {
    public final HomeActivity activity;

    public NewClientDialogCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin() {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), HomeActivity.NEWCLIENT_LOGIN);
    }
}
