// Stand-in for the image-loading strategy of the company's image-loader plugin
// (com.app.shanjian.plugin.imageloader, not served): what does the loading behind ImageLoader (the
// app's GlideImageLoaderStrategy).
package com.app.shanjian.plugin.imageloader;

import android.widget.ImageView;

public interface ImageLoaderStrategy {

    void loadImage(ImageView imageView, String url);
}
