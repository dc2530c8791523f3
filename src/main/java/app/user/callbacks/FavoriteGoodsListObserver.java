/*
 * Receives a page of favorite goods. On success it ends refreshing and converts the reply into
 * display beans through the view model. It registers a layout for each new row by adapter
 * position, appends the rows, and turns the empty layout on or off. When the parent tab layout's
 * first tab is current it also calls notifyTabSelectChange. Errors only end refreshing.
 */
package app.user.callbacks;

import android.content.Context;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.user.model.FavoriteGoodsListBean;
import com.app.shanjiang.user.model.FavoriteGoodsTransBean;
import com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel;

import java.util.List;

public class FavoriteGoodsListObserver extends CommonObserver<FavoriteGoodsListBean>{

    public final FavoriteGoodsViewModel viewModel;

    public FavoriteGoodsListObserver(FavoriteGoodsViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(FavoriteGoodsListBean response) {
        if (response  != null) {
            if (response.success()) {
                viewModel.endRefreshing();
                List<FavoriteGoodsTransBean> list = viewModel.transformationData(response);
                // position is the item count before appending, which is the adapter position the
                // first new bean will take.
                int position = viewModel.items.size();
                // Example: with 4 items shown and 3 new beans, i runs from 4 to 6 and reads list
                // indexes 0 to 2, so each layout is keyed by the position its bean has after
                // addAll.
                for(int i = position, t = viewModel.items.size() + list.size(); i < t; i++) {
                    // i is the adapter position; the new list starts at the current item count
                    FavoriteGoodsTransBean bean = list.get(i - position);
                    // A bean whose type matches neither TITLE nor GOODS gets no special layout.
                    if(bean.getType() == FavoriteGoodsViewModel.ViewType.TITLE.getId()){
                        viewModel.setSpecialView(i, R.layout.favorite_list_title_item);
                    }else if(bean.getType() == FavoriteGoodsViewModel.ViewType.GOODS.getId()){
                        viewModel.setSpecialView(i, R.layout.favorite_list_goods_item);
                    }
                }
                if (list != null && !list.isEmpty()) {
                    viewModel.items.addAll(list);
                    viewModel.setEmptyLayout(false);
                } else {
                    viewModel.setEmptyLayout(true);
                }
                if (viewModel.parentBinding.favorTabLayout.getCurrentTab() == 0) {
                    viewModel.notifyTabSelectChange();
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        // Only refreshing is ended; the items and the empty layout are left as they were.
        viewModel.endRefreshing();
    }

}
