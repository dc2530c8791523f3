/*
 * Glide target that sets the loaded header bitmap as the background of root_view inside
 * GoodsFragment's header.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.GoodsFragment;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class HeaderBitmapTarget extends SimpleTarget<Bitmap> {

    public final GoodsFragment fragment;

    public HeaderBitmapTarget(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The lookup runs only when the bitmap arrives, so mHeader must be set by then.
        View rootVew = fragment.mHeader.findViewById(R.id.root_view);
        rootVew.setBackground(new BitmapDrawable(resource));
    }
}
