/*
 * Handles the reply to a select-address call for NewUserAddrsActivity. Only a result of "1" counts
 * as success. Then the row at position is marked selected when the list has rows. Next the
 * activity either finishes, when finishOnOrder is set and it was opened with isOrder true, or
 * refreshes its adapter.
 */
package app.callbacks;

import android.content.Context;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.NewUserAddrsActivity;
import com.app.shanjiang.model.BaseResponce;

//选择地址处理类
public class AddressSelectObserver extends CommonObserver<BaseResponce> {
    public final NewUserAddrsActivity activity;
    public final int position;
    public final boolean finishOnOrder;

    public AddressSelectObserver(NewUserAddrsActivity activity, Context context, int position, boolean finishOnOrder) {
        super(context);
        this.activity = activity;
        this.position = position;
        this.finishOnOrder = finishOnOrder;
    }


    @Override
    public void doOnError(String errorMsg) {
        super.doOnError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponce baseResponce) {
        if (!"1".equals(baseResponce.getResult())) {
            return;
        }
        // With an empty list the selection is skipped, but the finish or refresh below still runs.
        if (!activity.addressList.isEmpty()) {
            activity.setSelectedAddress(position);
        }
        if (finishOnOrder) {
            if (activity.getIntent().getBooleanExtra("isOrder", false)) {
                activity.finish();
            } else {
                if (activity.addsAdapter != null)
                    activity.addsAdapter.notifyDataSetChanged();
            }
        } else if (activity.addsAdapter != null)
            activity.addsAdapter.notifyDataSetChanged();
    }
}
