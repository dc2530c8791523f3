/*
 * Sends the user to the home screen through the app instance when clicked. The stored fragment is
 * not used by the click.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.ShowLikeFragment;

public class ShowLikeHomeClickListener implements View.OnClickListener {
    public final ShowLikeFragment fragment;

    public ShowLikeHomeClickListener(ShowLikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainApp.getAppInstance().goHome();
    }
}
