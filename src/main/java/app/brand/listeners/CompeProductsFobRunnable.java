/*
 * Runnable that starts the floating button action on the view model bound to the held view model's
 * binding, not directly on the held view model.
 */
package app.brand.listeners;

import com.app.shanjiang.fashionshop.viewmodel.CompeProductsViewModel;

public class CompeProductsFobRunnable implements Runnable {
    public final CompeProductsViewModel viewModel;

    public CompeProductsFobRunnable(CompeProductsViewModel outer) {
        this.viewModel = outer;
    }

    @Override
    public void run() {
        viewModel.mCompeproductsBinding.getViewModel().startFobAction();
    }
}
