package com.app.shanjiang.main;

import android.view.View;

import com.analysis.statistics.activity.AnalysisActivity;

/**
 * Base of the app's plain screens: a page of the statistics library (its page code comes from
 * getCurrentPageCode) with click wiring for screens that are their own click listener, and a
 * clearData hook run when the screen is destroyed, where a screen lets go of its views and lists.
 */
public class BaseActivity extends AnalysisActivity {

    /** Makes this screen the click listener of the views; it must implement View.OnClickListener. */
    public void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener((View.OnClickListener) this);
        }
    }

    /** As setOnClick(View...), for the views with these ids. */
    public void setOnClick(int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener((View.OnClickListener) this);
        }
    }

    /** Lets go of the screen's data; called from onDestroy. */
    public void clearData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearData();
    }
}
