// Stand-in for Qiyu's ImageLoaderListener: told when the app's image loader has a picture ready.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);
}
