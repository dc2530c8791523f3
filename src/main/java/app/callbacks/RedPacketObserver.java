/*
 * Observer for GoodsFragment's red-packet request. A successful model is stored on the fragment
 * and drives the floating layout. The layout shows the amount and a button label when the amount
 * is positive, and is hidden otherwise.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.user.model.RedPacketModel;
import com.app.shanjiang.util.SpannableTextViewUtils;

/**
 * 红包悬浮窗口弹出或是显示隐藏
 */
public class RedPacketObserver extends CommonObserver<RedPacketModel> {

    public final GoodsFragment fragment;

    public RedPacketObserver(GoodsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RedPacketModel model) {
        // An unsuccessful reply changes nothing and leaves the earlier model and layout state.
        if (model.success()) {
            fragment.mRedPacketModel = model;
            if (model.getAmount() > 0) {
                fragment.mFloatLayout.setVisibility(View.VISIBLE);
                // Example: amount 5 shows "¥5"; 10 is passed through to the span helper.
                SpannableTextViewUtils.setTextViewSpannabel(fragment.mFloatMoney, "¥" + model.getAmount(), 10);
                // Type 2 gets the withdraw label; every other type gets the use label.
                fragment.mFloatWithdraw.setText(model.getType() == 2 ? fragment.getString(R.string.red_packet_btn_withdraw) : fragment.getString(R.string.red_packet_btn_use));
            } else {
                fragment.mFloatLayout.setVisibility(View.GONE);
            }
        }
    }
}
