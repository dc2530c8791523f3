/*
 * Calls reset on ClassifyGoodsViewModel once a dropdown animation ends; start and repeat events
 * are ignored.
 */
package app.mall.search;

import android.view.animation.Animation;

import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;

public class ClassifyDropdownAnimationListener implements Animation.AnimationListener {
    public final ClassifyGoodsViewModel model;
    public ClassifyDropdownAnimationListener(ClassifyGoodsViewModel model) {
        this.model = model;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Because reset runs in onAnimationEnd, the model changes only after the animation has
        // finished playing.
        model.reset();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
