/*
 * Click listener that toggles the activity's step layout between shown and gone, and swaps the
 * indicator image background to match.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.RejectDetailActivity;

public class StepToggleListener implements View.OnClickListener {

    public final RejectDetailActivity activity;
    public final ImageView imageView;

    public StepToggleListener(RejectDetailActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // Only GONE counts as hidden. A VISIBLE or INVISIBLE layout goes to GONE with
        // icon_rd_load, while GONE goes to VISIBLE with icon_rd_onload.
        if (activity.step_layout.getVisibility()==View.GONE) {
            activity.step_layout.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.icon_rd_onload);
        } else {
            activity.step_layout.setVisibility(View.GONE);
            imageView.setBackgroundResource(R.drawable.icon_rd_load);
        }
    }
}
