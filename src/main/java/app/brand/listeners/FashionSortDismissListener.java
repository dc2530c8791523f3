/*
 * When the fashion brand sort popup closes, this puts drawable R.drawable.sort_arrow on the right
 * of the title bar action text and clears its other three drawables. FashionSortItemListener makes
 * the same call after a choice.
 */
package app.brand.listeners;

import android.widget.PopupWindow;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;

public class FashionSortDismissListener implements PopupWindow.OnDismissListener {
    public final FashionBrandListViewModel viewModel;

    public FashionSortDismissListener(FashionBrandListViewModel fashionBrandListViewModel) {
        viewModel = fashionBrandListViewModel;
    }

    @Override
    public void onDismiss() {
        viewModel.mFashionBrandListBinding.titleBarInclude.textAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_arrow, 0);
    }
}
