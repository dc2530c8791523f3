/*
 * Forwards a click on the ReleaseSingleActivity submit button to its sumbitVoid method. The
 * listener keeps no state of its own.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.ReleaseSingleActivity;

/**
 * ReleaseSingleActivity 提交按钮
 */
public class ReleaseSingleSubmitListener implements View.OnClickListener {

    public final ReleaseSingleActivity activity;

    public ReleaseSingleSubmitListener(ReleaseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sumbitVoid();
    }
}
