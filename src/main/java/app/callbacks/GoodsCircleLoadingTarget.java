/*
 * Glide target that receives a decoded bitmap and puts it into the circle loading image of the
 * home pull-to-refresh view. It holds the fragment directly, so the fragment's mPullToRefreshView
 * must exist when Glide delivers the resource.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.app.shanjiang.main.GoodsFragment;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 首页下拉刷新的加载图片。
 */
public class GoodsCircleLoadingTarget extends SimpleTarget<Bitmap> {

    public final GoodsFragment fragment;

    public GoodsCircleLoadingTarget(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        fragment.mPullToRefreshView.getCircleLoading().setImageBitmap(resource);
    }
}
