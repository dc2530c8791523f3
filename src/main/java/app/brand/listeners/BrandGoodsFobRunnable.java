/*
 * Runnable that starts the floating button action on the brand goods view model it was given.
 */
package app.brand.listeners;

import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;

public class BrandGoodsFobRunnable implements Runnable {
    public final BrandGoodsListViewModel viewModel;

    public BrandGoodsFobRunnable(BrandGoodsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.startFobAction();
    }
}
