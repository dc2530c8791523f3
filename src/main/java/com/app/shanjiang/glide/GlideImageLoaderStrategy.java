/*
 * Loads the image at the given URL into the view through Glide, using the view's own context to
 * start the request.
 */
package com.app.shanjiang.glide;

import android.widget.ImageView;

import com.app.shanjian.plugin.imageloader.ImageLoaderStrategy;
import com.bumptech.glide.Glide;

/**
 * The image-loader plugin's loading done by Glide.
 */
public class GlideImageLoaderStrategy implements ImageLoaderStrategy {

    @Override
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
