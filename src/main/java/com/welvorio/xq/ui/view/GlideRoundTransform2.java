/*
 * Scales and crops an image to the exact size Glide asks for, then rounds its corners with a
 * radius fixed in pixels at construction. The radius also goes into equality, the hash and the
 * disk cache key, so results for different radii are cached apart.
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
 * Glide transformation that first crops the image to fill the view (center crop) and then rounds
 * its corners, the radius given in dp.
 */
public class GlideRoundTransform2 extends BitmapTransformation {

    private static final String ID = "com.welvorio.xq.ui.view.GlideRoundTransform2";

    private final int radius;

    public GlideRoundTransform2(Context context, int dp) {
        // The context is not read; e.g. density 3 and 6 dp give an 18 px radius.
        this.radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the rounded corners land on the final bitmap's edges; rounding
        // first would let the crop cut them off.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (radius <= 0) {
            return cropped;
        }
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform2 && ((GlideRoundTransform2) o).radius == radius;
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
