/*
 * Handles the reply to a review deletion and reaches the view model, dialog and post through the
 * click listener that sent it. On success it drops the post from the list, marks the data as
 * changed, and chooses which empty or prompt layout to show from the list size and the app's
 * available count. For any non-null reply, whether it succeeded or not, it shows the message as a
 * toast and reloads the shopping-cart list.
 */
package app.order.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.order.activity.BaskSingleActivity;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;

import org.apache.http.Header;

public class DeleteBaskResponseHandler extends FastJsonHttpResponseHandler<BaseResponce> {

    public final DeleteBaskClickListener listener;

    public DeleteBaskResponseHandler(DeleteBaskClickListener listener, Context context, Class<?> clazz) {
        super(context, clazz);
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseResponce responce) {
        // The dialog is dismissed even when the reply is null.
        listener.dialog.dismiss();
        if (responce != null) {
            if (responce.success()) {
                // A post no longer in the list (it was reloaded meanwhile) takes no other row with it.
                if (listener.viewModel.items.indexOf(listener.model) >= 0) {
                    listener.viewModel.items.remove(listener.viewModel.items.indexOf(listener.model));
                }
                listener.viewModel.setDataChange(true);
                // If the list is now empty and the count is above 0, the no-posts layout is shown
                // and the prompt is hidden. If the list is empty and the count is 0, the prompt is
                // shown. In every other case, including an empty list with a negative count, the
                // no-posts layout is hidden.
                if (listener.viewModel.items.size() == 0
                        && MainApp.getAppInstance().getAvailableCount() > 0) {
                    listener.viewModel.mBinding.getRoot().findViewById(R.id.basksingle_nobakslayout)
                            .setVisibility(View.VISIBLE);
                    listener.viewModel.mBinding.getRoot().findViewById(R.id.basksingle_mine_needbasklayout)
                            .setVisibility(View.GONE);
                    // Only in the my-posts and my-follow modes is the title bar's check button
                    // also hidden.
                    if (listener.viewModel.mBaskSingleType == BaskSingleTypeEnum.MY_BASK_SINGLE
                            || listener.viewModel.mBaskSingleType == BaskSingleTypeEnum.MY_FOLLOW) {
                        ((BaskSingleActivity) listener.viewModel.mContext).findViewById(R.id.titlebar_checkbtn)
                                .setVisibility(View.GONE);
                    }
                } else if (listener.viewModel.items.size() == 0
                        && MainApp.getAppInstance().getAvailableCount() == 0) {
                    ((BaskSingleActivity) listener.viewModel.mContext).findViewById(R.id.basksingle_mine_needbasklayout)
                            .setVisibility(View.VISIBLE);
                } else {
                    ((BaskSingleActivity) listener.viewModel.mContext).findViewById(R.id.basksingle_nobakslayout)
                            .setVisibility(View.GONE);
                }
            }
            Toast.makeText(listener.viewModel.mContext, responce.getMessage(), Toast.LENGTH_SHORT).show();
            RelativeLayout myGoods_ShopCartLayout = (RelativeLayout) ((BaskSingleActivity) listener.viewModel.mContext)
                    .findViewById(R.id.rl_shopCart);
            MainApp.getAppInstance().getSingleList(0, myGoods_ShopCartLayout, null);
        }
    }
}
