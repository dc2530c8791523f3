/*
 * Handles the logistics message list reply and passes the loading view to the base handler. A
 * successful reply with items appends them to the view model's list. A successful reply with a
 * null or empty list shows the empty view instead. Unlike the compensation list handler, no event
 * is published after loading.
 */
package app.user.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.model.LogisticsBean;
import com.app.shanjiang.user.model.LogisticsListBean;
import com.app.shanjiang.user.viewmodel.LogisticsViewModel;

import java.util.List;

import org.apache.http.Header;

public class LogisticsListResponseHandler extends FastJsonHttpResponseHandler<LogisticsListBean> {

    public final LogisticsViewModel viewModel;

    public LogisticsListResponseHandler(LogisticsViewModel viewModel, Context context, Class clazz, View loadingView) {
        super(context, clazz, loadingView);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, LogisticsListBean response) {
        if (response != null){
            if(response.success()){
                List<LogisticsBean> list = response.getItems();
                if (list != null && !list.isEmpty()){
                    viewModel.items.addAll(list);
                }else{
                    viewModel.binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
