/*
 * Loads images into ImageViews with Glide. Each loader fixes its own mix of transform, placeholder
 * and error drawable, and disk-cache strategy, so the call site picks the look by choosing the
 * method. The overloads without a radius pass 0 on to the radius version. load fetches a full-size
 * Bitmap synchronously. The two options builders return circle-crop options whose placeholder
 * depends on terminal type and sex.
 */
package com.welvorio.xq.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welvorio.xq.base.R;
import com.welvorio.xq.ui.view.GlideRoundTransform;

public class GlideLoader {
    private static final String TAG = "GlideLoader";

    /**
     * Passes radius 0 on to the four-argument overload.
     */
    public static void LoderAvatar(Context context, String uri, ImageView imageView) {
        LoderAvatar(context, uri, imageView, 0);
    }

    /**
     * radius goes to GlideRoundTransform. The same drawable serves as both placeholder and error.
     * diskCacheStrategyOf and diskCacheStrategy both set ALL, so the second call changes nothing;
     * ALL caches both the source data and the transformed result.
     */
    public static void LoderAvatar(Context context, String uri, ImageView imageView,int radius) {
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context,radius))
                .placeholder(R.mipmap.ic_head_default) //占位图
                .error(R.mipmap.ic_head_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        String glideUrl = uri;
        Glide.with(context)
                .load(glideUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Like LoderAvatar, except that it uses the one-argument GlideRoundTransform constructor and
     * the circle head drawable for placeholder and error.
     */
    public static void LoderCircleAvatar(Context context, String uri, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context))
                .placeholder(R.mipmap.ic_head_default_circle) //占位图
                .error(R.mipmap.ic_head_default_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        String glideUrl = uri;
        Glide.with(context)
                .load(glideUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Same options as LoderCircleAvatar, except that the picture drawable is the placeholder and
     * error image.
     */
    public static void LoderCircleImage(Context context, String uri, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context))
                .placeholder(R.mipmap.ic_picture_default) //占位图
                .error(R.mipmap.ic_picture_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        String glideUrl = uri;
        Glide.with(context)
                .load(glideUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Passes radius 0 on to the four-argument LoderImage.
     */
    public static void LoderImage(Context context, String uri, ImageView imageView) {
        LoderImage(context, uri, imageView, 0);
    }

    /**
     * Passes radius 0 on to the four-argument LoderGalleryImage.
     */
    public static void LoderGalleryImage(Context context, String uri, ImageView imageView) {
        LoderGalleryImage(context, uri, imageView, 0);
    }
    /**
     * Sets no placeholder or error drawable. The transform gets a fixed value of 4 instead of a
     * caller's radius.
     */
    public static void LoderChatImage(Context context, String uri, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.centerCropTransform()
                .centerCrop()
                .transform(new GlideRoundTransform(context,4))
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        String glideUrl = uri;
        Glide.with(context)
                .load(glideUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void LoderImage(Context context, String uri, ImageView imageView, int radius) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(16))
                .centerCrop()
                .transform(new GlideRoundTransform(context, radius))
                .placeholder(R.mipmap.ic_picture_default) //占位图
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存策略
                .error(R.mipmap.ic_picture_default);

        String glideUrl = uri;
        Glide.with(context)
                .load(glideUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void LoderGalleryImage(Context context, String uri, ImageView imageView, int radius) {
        // centerInside scales the image to fit inside the view without cropping. No disk-cache
        // strategy is set, so Glide's default applies.
        RequestOptions requestOptions = RequestOptions
                .centerInsideTransform()
                .placeholder(R.mipmap.ic_picture) //占位图
                .error(R.mipmap.ic_picture);

        String glideUrl = uri;
        Glide.with(context)
                .load(glideUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void LoderLoadImage(Context context, String uri, ImageView imageView) {
        // RESOURCE caches only the decoded and transformed result, not the source, since the
        // source is already a local file.
        RequestOptions requestOptions = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //缓存策略
                .placeholder(R.mipmap.ic_picture_default) //占位图
                .error(R.mipmap.ic_picture_default);
        String glideUrl = "file://" + uri;
        Glide.with(context)
                .load(glideUrl)
                .apply(requestOptions)
                .into(imageView);
    }



    /**
     * get() blocks until the image arrives, and Glide does not allow that on the main thread, so
     * this must run on a background thread. SIZE_ORIGINAL keeps the image's full pixel size. Any
     * failure is printed and logged, and null is returned.
     */
    public static Bitmap load(Context context, String url) {
        try {
            RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
            return Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "load: e " + e.getMessage());
        }
        return null;
    }

    public static RequestOptions getHeadRequestOptions(int onlyType,int sex){
        // Used as-is when terminal type is not 1, 2 or 3, or when sex is not 1 or 2; sex 0 also
        // gets this placeholder. Example: type 2 with sex 2 gives female_teachers, and type 3 with
        // sex 1 gives male_head.
        RequestOptions requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
        switch (onlyType) {
            case 1:
                switch (sex) {
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                        break;
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_parent);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.matriarch);
                        break;
                }
                break;
            case 2:
                switch (sex) {
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                        break;
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.master);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_teachers);
                        break;
                }
                break;
            case 3:
                switch (sex) {
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                        break;
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_head);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_head);
                        break;
                }
                break;
        }
        return requestOptions;
    }


    public static RequestOptions getInformationRequestOptions(int onlyType,int sex){
        // Repeats the mapping in getHeadRequestOptions case by case; a change to one is not
        // reflected in the other.
        RequestOptions requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
        switch (onlyType) {
            case 1:
                switch (sex) {
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                        break;
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_parent);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.matriarch);
                        break;
                }
                break;
            case 2:
                switch (sex) {
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                        break;
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.master);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_teachers);
                        break;
                }
                break;
            case 3:
                switch (sex) {
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                        break;
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_head);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_head);
                        break;
                }
                break;
        }
        return requestOptions;
    }
}
