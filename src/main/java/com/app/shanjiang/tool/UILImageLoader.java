package com.app.shanjiang.tool;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import app.order.action.BitmapLoadTarget;

/**
 * Qiyu's image loader, done by Glide: the picture is loaded as a bitmap at the asked size (its own
 * size when none is given) and handed to the listener.
 */
public class UILImageLoader implements UnicornImageLoader {

    private final Context context;

    public UILImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        Glide.with(context).asBitmap().load(uri).into(new BitmapLoadTarget(this,
                width > 0 ? width : Target.SIZE_ORIGINAL, height > 0 ? height : Target.SIZE_ORIGINAL, listener));
    }
}
