// Stand-in for ImageLoader of the company's image-loader plugin (com.app.shanjian.plugin.imageloader,
// not served): one instance that hands each load on to the strategy it was initialised with.
package com.app.shanjian.plugin.imageloader;

import android.widget.ImageView;

public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoaderStrategy strategy;

    public static ImageLoader instance() {
        return INSTANCE;
    }

    public void init(ImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    public void loadImage(ImageView imageView, String url) {
        if (strategy == null) {
            throw new IllegalStateException("ImageLoader is not initialised");
        }
        strategy.loadImage(imageView, url);
    }
}
