/*
 * Adapts a Glide image load to an ImageLoaderListener: Glide decodes the bitmap at the width and
 * height given here, and once it is ready it is handed straight to the listener.
 */
package app.order.action;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.app.shanjiang.tool.UILImageLoader;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;

public class BitmapLoadTarget extends SimpleTarget<Bitmap> {

    public final UILImageLoader loader;
    public final ImageLoaderListener listener;

    public BitmapLoadTarget(UILImageLoader loader, int width, int height, final ImageLoaderListener listener) {
        super(width, height);
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // A null listener is allowed, and the finished bitmap is then simply dropped.
        if (listener != null){
            listener.onLoadComplete(resource);
        }
    }
}
