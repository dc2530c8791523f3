/*
 * Click handler for a payment option row. The row's tag holds its PayData, and a row without a tag
 * is ignored. Otherwise the pay id becomes the selected pay type and each child of the payment
 * layout is visited. The clicked row's tick shows the selected icon and every other row's tick
 * shows the normal one, so only the clicked row looks selected.
 */
package app.user.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class PayTypeClickListener implements View.OnClickListener {

    public final MemberCenterViewModel viewModel;

    public PayTypeClickListener(MemberCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        PayTypeResponce.PayData data = (PayTypeResponce.PayData) view.getTag();
        if(data != null){
            viewModel.selectPayType = data.getPayId();
            LinearLayout paymentLayout = viewModel.binding.paymentPupLayout.paymentLayout;
            for (int i = 0, t = paymentLayout.getChildCount(); i < t; i++){
                View v = paymentLayout.getChildAt(i);
                // Rows are compared by identity, so the listener must be attached to the direct
                // children of paymentLayout for the clicked row to match.
                if(view != v){
                    ((ImageView)v.findViewById(R.id.tick)).setImageResource(R.drawable.use_personal_service_nornal);
                }else{
                    ((ImageView)v.findViewById(R.id.tick)).setImageResource(R.drawable.use_personal_service_select);
                }
            }
        }
    }
}
