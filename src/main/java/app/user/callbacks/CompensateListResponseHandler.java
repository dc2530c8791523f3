/*
 * Handles the compensation message list reply and passes the loading view to the base handler. A
 * successful reply with a non-empty list appends the items to the view model and publishes event
 * 65539 tagged with the COMPENSATE tab. A successful reply with a null or empty list shows the
 * empty view instead. A null or unsuccessful reply changes nothing.
 */
package app.user.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.model.CompensateMessageBean;
import com.app.shanjiang.user.model.CompensateMessageListBean;
import com.app.shanjiang.user.viewmodel.CompensateMessageViewModel;
import com.app.shanjiang.user.viewmodel.TradeMessageViewModel;

import java.util.List;

import org.apache.http.Header;

public class CompensateListResponseHandler extends FastJsonHttpResponseHandler<CompensateMessageListBean> {

    public final CompensateMessageViewModel viewModel;

    public CompensateListResponseHandler(CompensateMessageViewModel viewModel, Context context, Class clazz, View loadingView) {
        super(context, clazz, loadingView);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, CompensateMessageListBean response) {
        if (response != null){
            if(response.success()){
                List<CompensateMessageBean> list = response.getItems();
                if (list != null && !list.isEmpty()){
                    // Items are appended to the existing list, not put in its place, so repeated
                    // loads add to it.
                    viewModel.items.addAll(list);
                    EventPublish.sendEvent(new Event(65539, TradeMessageViewModel.TradeTypeTab.COMPENSATE));
                }else{
                    viewModel.binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
