/*
 * Glide bitmap target for the fragment's top image. On success the bitmap is stored in the
 * fragment's topBmp, and on failure topBmp is left unchanged. Either way the fragment then loads
 * its data, so a failed image does not stop data loading.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.app.shanjiang.main.SpecialGoodsFragment;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoadTarget extends SimpleTarget<Bitmap> {

    public final SpecialGoodsFragment fragment;

    public ImageLoadTarget(SpecialGoodsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        fragment.loadData();
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Assigned before loadData runs, so any read of topBmp during that call sees the new
        // bitmap.
        fragment.topBmp = resource;
        fragment.loadData();
    }
}
