/*
 * Follow button handler for SpecialGoodsActivity. It forwards the click to the activity's current
 * SpecialGoodsFragment and does nothing while that fragment is null.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.SpecialGoodsFragment;

public class SpecialFollowClickListener implements View.OnClickListener {

    public final SpecialGoodsActivity activity;

    public SpecialFollowClickListener(SpecialGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SpecialGoodsFragment sgFragment = activity.sgFragment;
        if (sgFragment!=null){
            sgFragment.startSpecialFllow();
        }
    }
}
