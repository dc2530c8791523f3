package com.app.shanjiang.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedList;
import java.util.Queue;

import app.order.action.BitmapLruCache;
import app.order.action.CacheFileFilter;
import app.order.action.ImageLoadHandler;

/**
 * The app's own image loader: requests wait in a queue and are loaded one at a time on a loader
 * thread, from the memory cache (an LRU of an eighth of the heap), the cache files ("cache_" + the
 * URL's hash, in the app's cache folder) or the network. The bitmap is set on the main thread only
 * if the view's tag is still the URL it asked for; one that came from the network fades in.
 */
public class ImageManager2 {
    /** Cache files kept at most; the oldest go first. */
    private static final int MAX_CACHE_FILES = 100;
    private static ImageManager2 instance;

    public final BitmapLruCache mMemoryCache = new BitmapLruCache(this, (int) (Runtime.getRuntime().maxMemory() / 8));
    public final Queue<ImageRequest> mRequestQueue = new LinkedList<>();
    public final ImageLoadHandler mImageLoadHandler = new ImageLoadHandler(this);
    public Handler mImageLoaderHandler;
    public boolean mImageLoaderIdle = true;
    public boolean isFromNet;
    private final Context application;
    private final File cacheDir;

    private ImageManager2(Context context) {
        application = context;
        cacheDir = context.getCacheDir();
        HandlerThread thread = new HandlerThread("ImageManager2");
        thread.start();
        mImageLoaderHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ImageRequest request = (ImageRequest) msg.obj;
                mImageLoadHandler.sendMessage(mImageLoadHandler.obtainMessage(2, load(request.url)));
            }
        };
    }

    /** The application's loader; make it first on the main thread, where its bitmaps are delivered. */
    public static synchronized ImageManager2 from(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new ImageManager2(context.getApplicationContext());
        }
        return instance;
    }

    /** Shows the picture at url in the view, at once if it is in memory, else when it is loaded. */
    public void displayImage(ImageView imageView, String url) {
        imageView.setTag(url);
        Bitmap bitmap = mMemoryCache.get(url);
        if (bitmap != null) {
            setImageBitmap(imageView, bitmap, false);
            return;
        }
        mRequestQueue.add(new ImageRequest(imageView, url));
        sendRequest();
    }

    /** Hands the request at the head of the queue to the loader thread, when it is idle. */
    public void sendRequest() {
        if (mImageLoaderIdle && !mRequestQueue.isEmpty()) {
            mImageLoaderIdle = false;
            mImageLoaderHandler.sendMessage(mImageLoaderHandler.obtainMessage(1, mRequestQueue.peek()));
        }
    }

    public void setImageBitmap(ImageView imageView, Bitmap bitmap, boolean isTran) {
        imageView.setImageBitmap(bitmap);
        if (isTran) {
            imageView.setAlpha(0f);
            imageView.animate().alpha(1f).setDuration(300);
        }
    }

    /** Runs on the loader thread; null when the picture cannot be had. */
    Bitmap load(String url) {
        Bitmap bitmap = mMemoryCache.get(url);
        if (bitmap != null) {
            return bitmap;
        }
        File file = new File(cacheDir, "cache_" + Integer.toHexString(url.hashCode()));
        bitmap = decode(file);
        if (bitmap == null) {
            try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                file.delete();
                return null;
            }
            bitmap = decode(file);
            isFromNet = bitmap != null;
            trimCacheFiles();
        }
        if (bitmap != null) {
            mMemoryCache.put(url, bitmap);
        }
        return bitmap;
    }

    /** The picture in a cache file, or null when there is none. */
    private static Bitmap decode(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private void trimCacheFiles() {
        File[] files = cacheDir.listFiles(new CacheFileFilter());
        if (files == null || files.length <= MAX_CACHE_FILES) {
            return;
        }
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; i < files.length - MAX_CACHE_FILES; i++) {
            files[i].delete();
        }
    }

    /** A view waiting for the picture at url. */
    public static class ImageRequest {
        public final ImageView imageView;
        public final String url;

        public ImageRequest(ImageView imageView, String url) {
            this.imageView = imageView;
            this.url = url;
        }
    }
}
