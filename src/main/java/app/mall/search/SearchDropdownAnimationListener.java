/*
 * Calls reset on SearchDataViewModel when a dropdown animation ends; start and repeat events do
 * nothing, the same as ClassifyDropdownAnimationListener does.
 */
package app.mall.search;

import android.view.animation.Animation;

import com.app.shanjiang.mall.viewmodel.SearchDataViewModel;

public class SearchDropdownAnimationListener implements Animation.AnimationListener {
    public final SearchDataViewModel model;
    public SearchDropdownAnimationListener(SearchDataViewModel viewModel) {
        this.model = viewModel;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        model.reset();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
