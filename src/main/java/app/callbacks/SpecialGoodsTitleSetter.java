/*
 * Title callback from SpecialGoodsFragment. The string received as url is written as plain text
 * into the activity's titlebar_title view, which is looked up again on every call.
 */
package app.callbacks;

import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.SpecialGoodsFragment;

public class SpecialGoodsTitleSetter implements SpecialGoodsFragment.UpdateParentTitle {
    public final SpecialGoodsActivity activity;

    public SpecialGoodsTitleSetter(SpecialGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setParentTitleImg(String url) {
        ((TextView)activity.findViewById(R.id.titlebar_title)).setText(url);
    }
}
