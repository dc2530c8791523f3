package app.order.ui;

import android.content.Context;

import app.order.callbacks.PraiseResponseHandler;

/**
 * The reply to a row's like: handled as the page's like replies are (count +1, liked).
 */
public class LikeRequestCallback extends PraiseResponseHandler {
    public LikeRequestCallback(LikeClickListener listener, Context context, Class<?> clazz) {
        super(listener.adapter.fragment.viewModel, context, clazz, listener.model, listener.imageView);
    }
}
