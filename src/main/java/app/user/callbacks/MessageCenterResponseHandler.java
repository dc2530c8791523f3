/*
 * Handles the message center reply. The first successful reply, while newsList is still null,
 * stores the news list and appends it to the items. Each later successful reply only updates the
 * message numbers through upateMessageNumber and leaves the list unchanged.
 */
package app.user.callbacks;

import android.content.Context;

import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.user.model.MessageResponce;
import com.app.shanjiang.user.viewmodel.MessageCenterViewModel;

import org.apache.http.Header;

public class MessageCenterResponseHandler extends FastJsonHttpResponseHandler<MessageResponce> {

    public final MessageCenterViewModel viewModel;

    public MessageCenterResponseHandler(MessageCenterViewModel viewModel, Context context, Class clazz) {
        super(context, clazz);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, MessageResponce responce) {
        if(responce.success()) {
            // newsList being null marks the first load; once it is set, the items are never
            // appended again by this handler.
            if(viewModel.newsList == null) {
                viewModel.newsList = responce.getNews();
                viewModel.items.addAll(viewModel.newsList);
            } else {
                viewModel.upateMessageNumber(responce);
            }
        }
    }

}
