package com.veltera.im.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

/**
 * The picker's memory cache of thumbnails (an eighth of the heap).
 */
public class ImageCache {

    private final LruCache<String, BitmapDrawable> memoryCache =
            new LruCache<String, BitmapDrawable>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
                @Override
                protected int sizeOf(String key, BitmapDrawable value) {
                    Bitmap bitmap = value.getBitmap();
                    return bitmap == null ? 1 : Math.max(1, bitmap.getByteCount() / 1024);
                }
            };

    public void addBitmapToMemCache(String data, BitmapDrawable value) {
        if (data != null && value != null) {
            memoryCache.put(data, value);
        }
    }

    public BitmapDrawable getBitmapFromMemCache(String data) {
        return data == null ? null : memoryCache.get(data);
    }

    /** A bitmap to decode into; this cache keeps none for reuse. */
    public Bitmap getBitmapFromReusableSet(BitmapFactory.Options options) {
        return null;
    }
}
