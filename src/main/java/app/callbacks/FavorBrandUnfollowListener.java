/*
 * Confirm button of the unfollow dialog on FavorBrandFragment. It sends the unfollow for the
 * bean's brand and removes the matching entries from the adapter. It shows the empty layout once
 * nothing is left, then closes the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.app.shanjiang.main.FavorBrandFragment;
import com.app.shanjiang.model.FavoriteBrandSpecailBean;

public class FavorBrandUnfollowListener implements View.OnClickListener {

    public final FavorBrandFragment fragment;
    public final FavoriteBrandSpecailBean bean;
    public final Dialog dialog;

    public FavorBrandUnfollowListener(FavorBrandFragment fragment, FavoriteBrandSpecailBean bean, Dialog dialog) {
        this.fragment = fragment;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.unFollow(bean.getBrandId());
        // Without a special type, entries are removed by brand id alone; with one, brand id and
        // type together pick the entries.
        if (TextUtils.isEmpty(bean.getSpecialType())) {
            fragment.favBrandAdapter.removeBrandSpecailData(bean.getBrandId());
        } else {
            fragment.favBrandAdapter.removeBrandSpecailData(bean.getBrandId(), bean.getSpecialType());
        }

        // When the adapter reports empty, its list is cleared and redrawn so no rows remain behind
        // the empty layout.
        if (fragment.favBrandAdapter.isDataEmpty()) {
            fragment.favBrandAdapter.getDatas().clear();
            fragment.favBrandAdapter.notifyDataSetChanged();
            fragment.mEmptyLayout.setVisibility(View.VISIBLE);
        }

        dialog.dismiss();
    }
}
