/*
 * Runs once, on the first layout pass after the view model's first-load flag is set. With more
 * than two rows of tags it shows the expand arrow and limits the flow layout to two rows.
 * Otherwise it hides the arrow and sets fixed dp margins on the layout.
 */
package app.order.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;
import com.app.shanjiang.util.UITool;

public class CartFlowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaskSingleFragmentViewModel viewModel;

    public CartFlowLayoutListener(BaskSingleFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onGlobalLayout() {
        if (viewModel.mIsFistLoad) {
            // The flag is cleared first because global layout callbacks fire on every relayout,
            // and later passes must leave the layout alone.
            viewModel.mIsFistLoad = false;
            if (viewModel.mBinding.cartFlowlayout.getTotalRow() > 2) {
                viewModel.mBinding.showMoreImag.setVisibility(View.VISIBLE);
                viewModel.mBinding.cartFlowlayout.setShowCount(2);
            } else {
                // The cast assumes the flow layout sits in a LinearLayout; the margins take effect
                // on the next layout pass.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewModel.mBinding.cartFlowlayout.getLayoutParams();
                layoutParams.setMargins(UITool.dip2px(12.0F), UITool.dip2px(10.0F),
                        UITool.dip2px(5.0F), UITool.dip2px(18.0F));
                viewModel.mBinding.showMoreImag.setVisibility(View.GONE);
            }
        }
    }
}
