/*
 * Handles the plain reply to a logistics message action. A non-null, successful reply publishes
 * event 65539 with the LOGISTICS tab; a null or failed reply is ignored without any message to the
 * user.
 */
package app.user.callbacks;

import android.content.Context;

import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.viewmodel.LogisticsViewModel;
import com.app.shanjiang.user.viewmodel.TradeMessageViewModel;

import org.apache.http.Header;

public class LogisticsResponseHandler extends FastJsonHttpResponseHandler<BaseBean> {

    public final LogisticsViewModel viewModel;

    public LogisticsResponseHandler(LogisticsViewModel viewModel, Context context, Class clazz) {
        super(context, clazz);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
        if (response != null){
            if(response.success()){
                EventPublish.sendEvent(new Event(65539, TradeMessageViewModel.TradeTypeTab.LOGISTICS));
            }
        }
    }

}
