/*
 * Click handler for a confirmation dialog that cancels one favorited item. It looks up the item's
 * position in the view model, asks the view model to cancel that goods id at that position, and
 * closes the dialog.
 */
package app.user.callbacks;

import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.user.model.FavoriteGoodsTransBean;
import com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel;

public class CancelFavoriteClickListener implements View.OnClickListener {

    public final FavoriteGoodsViewModel viewModel;
    public final FavoriteGoodsTransBean bean;
    public final Dialog dialog;

    public CancelFavoriteClickListener(FavoriteGoodsViewModel viewModel, FavoriteGoodsTransBean bean, Dialog dialog) {
        this.viewModel = viewModel;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The position is looked up at click time rather than stored when the listener is built.
        int position = viewModel.getPosition(bean);
        viewModel.cancelFavorites(bean.getGoodsId(), position);
        dialog.dismiss();
    }
}
