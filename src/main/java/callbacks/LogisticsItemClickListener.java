package callbacks;

import android.content.Intent;
import android.view.View;

import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.user.model.UserLogisticsBean;

/**
 * A logistics card on the Me page (its tag is the card's UserLogisticsBean): opens that order.
 */
public class LogisticsItemClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public LogisticsItemClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UserLogisticsBean bean = (UserLogisticsBean) v.getTag();
        Intent intent = new Intent(fragment.getActivity(), UserOrderDetailActivity.class);
        intent.putExtra("order_no", bean.getOrderNo());
        fragment.startActivity(intent);
    }
}
