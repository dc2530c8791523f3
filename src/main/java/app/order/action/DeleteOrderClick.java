/*
 * Deletes an order on click by sending its number through ApiService.delOrder. The call runs on
 * the schedulers chosen by Transformer.switchSchedulers, and its reply goes to a
 * DeleteOrderObserver that reads this object's callback and activity.
 */
package app.order.action;

import android.app.Activity;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.tool.CommRequest;

import java.util.HashMap;
import java.util.Map;

public final class DeleteOrderClick implements View.OnClickListener {

    public final String orderNo;
    public final Activity activity;
    public final CommRequest.RequestCallBack callback;

    public DeleteOrderClick(String orderNo, Activity activity, CommRequest.RequestCallBack callback) {
        this.orderNo = orderNo;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Only order_no goes into the parameter map, and no user id is added here.
        Map<String, String> map = new HashMap<>();
        map.put("order_no", orderNo);

        RxHttpUtils.createApi(ApiService.class).delOrder(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DeleteOrderObserver(this, activity));
    }
}
