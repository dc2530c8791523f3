/*
 * Forwards a tag tap in the flow layout to the activity's updateChooseStatus with the tag's
 * position, and returns false for every tap.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.ReleaseSingleActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReleaseTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final ReleaseSingleActivity activity;

    public ReleaseTagClickListener(ReleaseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        activity.updateChooseStatus(position);
        return false;
    }
}
