/*
 * Handles the reply to a follow or unfollow request for a brand. Only a non-null, successful reply
 * flips the view model's isLike flag and updates the shown like state. The new state comes from
 * toggling the local flag, not from the reply.
 */
package app.brand.listeners;

import android.content.Context;

import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

//点击喜好
public class BrandLikeResponseHandler extends FastJsonHttpResponseHandler<BaseBean> {
    public final BrandGoodsListViewModel viewModel;

    public BrandLikeResponseHandler(BrandGoodsListViewModel brandGoodsListViewModel, Context context, Class clazz) {
        super(context, clazz);
        this.viewModel = brandGoodsListViewModel;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean baseBean) {
        if (baseBean != null && baseBean.success()) {
            // On any other reply isLike stays as it was. For example, false becomes true only
            // after a successful reply.
            viewModel.isLike = !viewModel.isLike;
            viewModel.updataLikeStatus();
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
    }
}
