/*
 * Same pattern for a Glide ViewTarget: attaching the view to a window calls the target's
 * resumeMyRequest, and detaching it calls pauseMyRequest; the listener keeps no other state.
 */
package app.glide.attach;

import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;

public class ViewTargetAttachListener implements View.OnAttachStateChangeListener {
    public final ViewTarget target;
    public ViewTargetAttachListener(ViewTarget target) {
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        target.resumeMyRequest();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        target.pauseMyRequest();
    }
}
