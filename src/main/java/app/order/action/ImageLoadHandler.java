/*
 * Finishes one queued image request of an ImageManager2 and then starts the next. It shares the
 * manager's request queue, idle flag and isFromNet flag, and each message removes the queue head,
 * so messages pair with requests in queue order.
 */
package app.order.action;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.app.shanjiang.tool.ImageManager2;

public class ImageLoadHandler extends Handler {

    public final ImageManager2 manager;

    public ImageLoadHandler(ImageManager2 manager){
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            // Message 2 carries the bitmap for the request at the head of the queue
            if (msg.what == 2) {
                // The head is removed before any check, so a dropped or mismatched result still
                // uses up its request.
                ImageManager2.ImageRequest holder = manager.mRequestQueue.remove();
                if (holder != null && holder.imageView != null && holder.imageView.getTag() != null && holder.url != null) {
                    if (msg.obj instanceof Bitmap && msg.obj != null) {
                        Bitmap bitmap = (Bitmap)msg.obj;
                        // The view's tag must still equal the request url, so a view now tagged
                        // with another url keeps its current image.
                        if (holder.url.equals((String) holder.imageView.getTag())) {
                            manager.setImageBitmap(holder.imageView, bitmap, manager.isFromNet);
                            manager.isFromNet = false;
                        }
                    }
                }
            }
        }
        // This runs for every message, whatever its what value, and marks the loader idle so that
        // sendRequest can dispatch the next request.
        manager.mImageLoaderIdle = true;
        if (manager.mImageLoaderHandler != null) {
            manager.sendRequest();
        }
    }
}
