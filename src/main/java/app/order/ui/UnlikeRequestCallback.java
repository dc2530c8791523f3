package app.order.ui;

import android.content.Context;

import app.order.callbacks.CancelPraiseResponseHandler;

/**
 * The reply to a row's unlike: handled as the page's unlike replies are (count -1, not liked).
 */
public class UnlikeRequestCallback extends CancelPraiseResponseHandler {
    public UnlikeRequestCallback(LikeClickListener listener, Context context, Class<?> clazz) {
        super(listener.adapter.fragment.viewModel, context, clazz, listener.model, listener.imageView);
    }
}
