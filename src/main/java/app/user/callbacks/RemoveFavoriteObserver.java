/*
 * After a successful remove request, deletes the row at the stored position and notifies the
 * adapter. It then shows the empty layout if no items remain.
 */
package app.user.callbacks;

import android.content.Context;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel;

public class RemoveFavoriteObserver extends CommonObserver<BaseBean> {

    public final FavoriteGoodsViewModel viewModel;
    public final int position;

    public RemoveFavoriteObserver(FavoriteGoodsViewModel viewModel, Context context, int position) {
        super(context);
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean response) {
        if (response  != null) {
            if (response.success()) {
                viewModel.items.remove(position);
                viewModel.binding.goodsRecyler.getAdapter().notifyItemRemoved(position);
                // Rows after the removed one shift down, so their range is refreshed. For example,
                // removing position 2 of 6 leaves 5 items and changes 3 rows from position 2. When
                // the last row was removed, position equals the new size and nothing follows.
                if(position != viewModel.items.size()) {
                    viewModel.binding.goodsRecyler.getAdapter().notifyItemRangeChanged(position, viewModel.items.size() -position);
                }
                if(viewModel.items.isEmpty()) {
                    viewModel.setEmptyLayout(true);
                }
            }
        }
    }
}
