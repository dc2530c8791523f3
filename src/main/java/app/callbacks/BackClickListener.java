/*
 * Click listener that hands every tap on its view to the held activity's onBackPressed, so the
 * view acts like the system back key.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.BaseCompatActivity;

public class BackClickListener implements View.OnClickListener {

    public final BaseCompatActivity activity;

    public BackClickListener(BaseCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
