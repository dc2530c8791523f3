/*
 * Handles the plain reply to a compensation message action. A non-null, successful reply publishes
 * event 65539 with the COMPENSATE tab, the same code and tab the list handler sends after loading
 * items. Anything else is ignored without any toast.
 */
package app.user.callbacks;

import android.content.Context;

import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.viewmodel.CompensateMessageViewModel;
import com.app.shanjiang.user.viewmodel.TradeMessageViewModel;

import org.apache.http.Header;

public class CompensateResponseHandler extends FastJsonHttpResponseHandler<BaseBean> {

    public final CompensateMessageViewModel viewModel;

    public CompensateResponseHandler(CompensateMessageViewModel viewModel, Context context, Class clazz) {
        super(context, clazz);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
        if (response != null){
            if(response.success()){
                EventPublish.sendEvent(new Event(65539, TradeMessageViewModel.TradeTypeTab.COMPENSATE));
            }
        }
    }

}
