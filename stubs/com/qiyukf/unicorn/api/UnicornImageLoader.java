// Stand-in for Qiyu's UnicornImageLoader: the app's image loader, handed to Unicorn.init.
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
