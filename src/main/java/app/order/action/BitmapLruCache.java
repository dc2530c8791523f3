/*
 * Bounds an in-memory bitmap cache by bytes rather than by entry count, so maxSize is a byte
 * budget.
 */
package app.order.action;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.app.shanjiang.tool.ImageManager2;

public class BitmapLruCache extends LruCache<String, Bitmap> {

    public final ImageManager2 manager;

    public BitmapLruCache(ImageManager2 manager, int maxSize) {
        super(maxSize);
        this.manager = manager;
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        // Row bytes times height gives the pixel memory: a bitmap with 400 row bytes and 50 rows
        // counts as 20000.
        return value.getRowBytes() * value.getHeight();
    }
}
