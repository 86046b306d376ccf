/*
 * Rounds the corners of images loaded through Glide. The radius is fixed in pixels when the
 * transformation is built. equals, hashCode and updateDiskCacheKey all fold that radius in, so
 * Glide caches results for different radii apart.
 */
package com.welvorio.xq.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners, the radius given in dp (4 dp by default).
 * A radius of 0 leaves the image as it is.
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Prefix of every cache key; it differs from GlideRoundTransform2's, so the two never share
     * cached bitmaps.
     */
    private static final String ID = "com.welvorio.xq.ui.view.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // The context is not read; the system density turns dp into pixels, rounded to the
        // nearest, e.g. density 2.75 and 4 dp give 11 px.
        this.radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (radius <= 0) {
            return toTransform;
        }
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
