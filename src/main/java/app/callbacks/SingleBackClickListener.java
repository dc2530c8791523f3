package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.SelectSingleActivity;

/**
 * The cancel button of SelectSingleActivity: closes it with no goods chosen.
 */
public class SingleBackClickListener implements View.OnClickListener {
    public final SelectSingleActivity activity;

    public SingleBackClickListener(SelectSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
