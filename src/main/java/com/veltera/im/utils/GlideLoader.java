/*
 * Static helpers that wrap Glide so each kind of picture in the app loads into an ImageView with
 * its own crop, corner rounding, cache policy and fallback drawables. Every method builds a
 * RequestOptions and then starts an asynchronous Glide request tied to the given context. The one
 * exception is load, which blocks until it has a Bitmap. The emoji methods resolve the given name
 * under the app's external files "emotions" folder, and LoderLoadImage turns an absolute path into
 * a file URI.
 */
package com.veltera.im.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.veltera.im.R;
import com.veltera.im.view.GlideRoundTransform;

public class GlideLoader {

    /**
     * Tag used only by the debug log in load when a synchronous fetch fails.
     */
    private static final String TAG = "GlideLoader";

    /**
     * Delegates with a corner size of 0, which the four-argument overload hands on to
     * GlideRoundTransform.
     */
    public static void LoderAvatar(final Context context, final String path, final ImageView imageTarget) {
        LoderAvatar(context, path, imageTarget, 0);
    }

    /**
     * DiskCacheStrategy.ALL keeps both the downloaded source and the transformed result, so the
     * same avatar shown again in a list loads from disk. The default head drawable covers both the
     * loading and the failed state.
     */
    public static void LoderAvatar(final Context context, final String path, final ImageView imageTarget, int cornerSize) {
        RequestOptions options = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context, cornerSize))
                .placeholder(R.mipmap.ic_head_default)
                .error(R.mipmap.ic_head_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(path).apply(options).into(imageTarget);
    }

    /**
     * Always shows the bundled mipmap drawable through Glide rather than a remote picture.
     */
    public static void LoderAvatarDrawable(final Context context, final String path, final ImageView imageTarget) {
        Glide.with(context).load(R.mipmap.ic_jimaoxin).into(imageTarget);
    }

    /**
     * Uses the circle variant of the default head for placeholder and error, so round avatar slots
     * keep their shape while loading or on failure.
     */
    public static void LoderCircleAvatar(final Context context, final String path, final ImageView imageTarget) {
        RequestOptions options = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.ALL).circleCrop()
                .transform(new GlideRoundTransform(context))
                .placeholder(R.mipmap.ic_head_default_circle)
                .error(R.mipmap.ic_head_default_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(path).apply(options).into(imageTarget);
    }

    public static void LoderCircleImage(final Context context, final String path, final ImageView imageTarget) {
        RequestOptions options = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context))
                .placeholder(R.mipmap.ic_picture_default)
                .error(R.mipmap.ic_picture_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(path).apply(options).into(imageTarget);
    }

    /**
     * Delegates with a corner size of 0.
     */
    public static void LoderImage(final Context context, final String path, final ImageView imageTarget) {
        LoderImage(context, path, imageTarget, 0);
    }

    /**
     * Delegates with a corner size of 0.
     */
    public static void LoderGalleryImage(final Context context, final String path, final ImageView imageTarget) {
        LoderGalleryImage(context, path, imageTarget, 0);
    }

    /**
     * Sets no placeholder or error drawable and passes a fixed corner size of 4 to
     * GlideRoundTransform.
     */
    public static void LoderChatImage(final Context context, final String path, final ImageView imageTarget) {
        RequestOptions options = RequestOptions.centerCropTransform()
                .centerCrop()
                .transform(new GlideRoundTransform(context, 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(path).apply(options).into(imageTarget);
    }

    public static void LoderImage(final Context context, final String path, final ImageView imageTarget, int cornerSize) {
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(16))
                // 中心剪裁让其填充满控件
                .centerCrop()
                .transform(new GlideRoundTransform(context, cornerSize))
                .placeholder(R.mipmap.ic_picture_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_picture_default);
        Glide.with(context).load(path).apply(options).into(imageTarget);
    }

    /**
     * centerInside scales the picture down to fit the view only when it is larger, so the whole
     * image stays visible without cropping.
     */
    public static void LoderGalleryImage(final Context context, final String path, final ImageView imageTarget, int cornerSize) {
        RequestOptions options = RequestOptions
                .centerInsideTransform()
                .placeholder(R.mipmap.ic_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_picture);

        Glide.with(context).load(path).apply(options).into(imageTarget);
    }

    @SuppressLint({"CheckResult", "NewApi"})
    public static void LoderGifCoverImage(final Context context, final String path, final ImageView imageTarget) {
        // Loading with asBitmap decodes only the first frame of an animated file, giving a still
        // cover. RESOURCE caching stores only the decoded result, because the source is already a
        // local file.
        RequestOptions options = RequestOptions
                .fitCenterTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.ic_picture_default)
                .error(R.mipmap.ic_picture_default);
        // 获取文件第一帧图
        Glide.with(context).asBitmap().load("file://" + context.getExternalFilesDir(null).getAbsolutePath() + "/emotions/" + path).apply(options).into(imageTarget);

    }

    @SuppressLint({"NewApi", "CheckResult"})
    public static void LoderGifImage(final Context context, final String path, final ImageView imageTarget) {
        RequestOptions options = RequestOptions
                .fitCenterTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.ic_picture_default)
                .error(R.mipmap.ic_picture_default);
        // 加载为gif图
        Glide.with(context).asGif().load("file://" + context.getExternalFilesDir(null).getAbsolutePath() + "/emotions/" + path).apply(options).into(imageTarget);
    }


    public static void LoderLoadImage(final Context context, final String path, final ImageView imageTarget) {
        RequestOptions options = RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.ic_picture_default)
                .error(R.mipmap.ic_picture_default);
        Glide.with(context).load("file://" + path).apply(options).into(imageTarget);
    }

    // 获取bitmap图
    public static Bitmap load(final Context context, final String path) {
        try {
            RequestOptions options = RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.ALL);
            // get() blocks the calling thread until decoding finishes, so callers must run this
            // off the main thread. Glide rejects a synchronous get on the main thread, and that
            // exception lands in the catch below.
            Bitmap bitmap = Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .apply(options)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "load: e " + e.getMessage());
        }
        return null;
    }
}
