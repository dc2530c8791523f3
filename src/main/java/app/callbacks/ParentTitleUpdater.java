/*
 * Title callback from SpecialGoodsFragment. The value passed as url is set as plain text on the
 * activity's titlebar_title view, which is looked up again on each call.
 */
package app.callbacks;

import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.SpecialGoodsFragment;

public class ParentTitleUpdater implements SpecialGoodsFragment.UpdateParentTitle {
    public final SpecialGoodsActivity activity;

    public ParentTitleUpdater(SpecialGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setParentTitleImg(String url) {
        ((TextView)activity.findViewById(R.id.titlebar_title)).setText(url);
    }
}
