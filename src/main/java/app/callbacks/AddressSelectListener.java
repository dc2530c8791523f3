/*
 * Reacts to the reply of a select-address request for UserAddrsActivity. Any non-null reply marks
 * the row at the stored position as selected. When finishAfterSelect is set and the activity was
 * opened with isOrder true, the activity closes. In every other case the adapter, if it exists, is
 * told to redraw.
 */
package app.callbacks;

import com.app.shanjiang.main.UserAddrsActivity;
import com.loopj.android.http.tools.RequestListener;

import org.json.JSONObject;

public class AddressSelectListener implements RequestListener {
    public final UserAddrsActivity activity;
    public final int position;
    public final boolean finishAfterSelect;

    public AddressSelectListener(UserAddrsActivity activity, int position, boolean finishAfterSelect) {
        this.activity = activity;
        this.position = position;
        this.finishAfterSelect = finishAfterSelect;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int i, int i1, int i2) {

    }

    @Override
    public void onCompleted(int i, JSONObject jsonObject, String responseString, int i3) {
        // A null reply applies no selection and triggers no redraw.
        if (jsonObject == null) {
            return;
        }
        try {
            activity.setSelectedAddress(position);
            if (finishAfterSelect){
                if (activity.getIntent().getBooleanExtra("isOrder", false)) {
                    activity.finish();
                } else {
                    if (activity.addsAdapter != null)
                        activity.addsAdapter.notifyDataSetChanged();
                }
            }else if (activity.addsAdapter != null)
                activity.addsAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
