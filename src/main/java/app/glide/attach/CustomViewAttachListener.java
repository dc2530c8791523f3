/*
 * Forwards a view's window attach and detach events to a Glide CustomViewTarget: attaching calls
 * the target's resumeMyRequest and detaching calls pauseMyRequest.
 */
package app.glide.attach;

import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;

public class CustomViewAttachListener implements View.OnAttachStateChangeListener {
    public final CustomViewTarget target;
    public CustomViewAttachListener(CustomViewTarget target) {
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
