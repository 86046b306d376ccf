/*
 * Loads thumbnails for image or video file paths into ImageViews and keeps decoded drawables in an
 * ImageCache keyed by path. loadImage checks the memory cache first. On a miss it starts a
 * BitmapWorkerTask and ties it to the view through an AsyncDrawable. When a view is reused for
 * another path, the older task is cancelled, and a finished task draws only into a view that still
 * points back at it. Tasks block while mPauseWork is set and resume when setPauseWork(false) or a
 * cancellation notifies the shared lock.
 */
package com.veltera.im.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.ThumbnailUtils;
import android.widget.ImageView;

import com.veltera.im.MyApplication;
import com.veltera.im.R;
import com.veltera.im.utils.GlideLoader;

import java.lang.ref.WeakReference;

public class ImageWork {
    private Resources mResources;
    private ImageCache mImageCache;
    /**
     * Thumbnail-sized bitmap filled with the theme colour. It is shown inside the AsyncDrawable
     * while decoding, and as the view background during the fade-in.
     */
    private Bitmap mLoadingBitmap;
    private final Object mPauseWorkLock = new Object();
    /**
     * Read and written under mPauseWorkLock. While it is true, doInBackground waits on that lock
     * before decoding.
     */
    protected boolean mPauseWork = false;
    private int mImageWidth;
    private int mImageHeight;

    public ImageWork(Context context) {
        this.mResources = context.getResources();
        // Width and height come from the same image_thumbnail_size resource, so decoding targets a
        // square box.
        this.mImageWidth = this.mResources.getDimensionPixelSize(R.dimen.image_thumbnail_size);
        this.mImageHeight = this.mResources.getDimensionPixelSize(R.dimen.image_thumbnail_size);
        this.mLoadingBitmap = Bitmap.createBitmap(this.mImageWidth, this.mImageHeight, Bitmap.Config.ARGB_8888);
        this.mLoadingBitmap.eraseColor(this.mResources.getColor(R.color.apptheme_color));
        this.mImageCache = new ImageCache();
    }

    /**
     * Decodes in two passes. The first pass, with inJustDecodeBounds, only fills outWidth and
     * outHeight. Those pick inSampleSize, and the second pass decodes the scaled bitmap, possibly
     * into a reusable bitmap from the cache.
     */
    public Bitmap decodeBitmapFromDisk(String filePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateBitmapSize(options, width, height);
        if (Utils.hasHoneycomb()) {
            this.addInBitmapOptions(options);
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private void addInBitmapOptions(BitmapFactory.Options options) {
        // A bitmap reused through inBitmap must be mutable. When the cache offers no candidate,
        // inBitmap stays unset and a new bitmap is allocated.
        options.inMutable = true;
        if (this.mImageCache != null) {
            Bitmap inBitmap = this.mImageCache.getBitmapFromReusableSet(options);
            if (inBitmap != null) {
                options.inBitmap = inBitmap;
            }
        }

    }

    /**
     * Doubles the sample size while both scaled sides are still above the request. Example:
     * 2000x1500 asked for 200x200 goes from 1 to 2 (1000x750), then 4 (500x375), then 8 (250x187).
     * 187 is not above 200, so 8 is returned. An image within the request returns 1.
     */
    public static int calculateBitmapSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            while(height / inSampleSize > reqHeight && width / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Fades from transparent to the new drawable over 200 ms. The placeholder set as background
     * shows through while the top layer is still transparent.
     */
    private void setImageDrawable(ImageView imageView, Drawable drawable) {
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{new ColorDrawable(this.mResources.getColor(R.color.transparent)), drawable});
        imageView.setBackgroundDrawable(new BitmapDrawable(this.mResources, this.mLoadingBitmap));
        imageView.setImageDrawable(td);
        td.startTransition(200);
    }

    /**
     * Null or empty data does nothing. For type "image" the view is filled by GlideLoader on both
     * a hit and a miss. Other types get the cached drawable or the AsyncDrawable placeholder.
     */
    public void loadImage(String type, String data, ImageView imageView) {
        if (data != null && !data.equals("")) {
            BitmapDrawable value = null;
            if (this.mImageCache != null) {
                value = this.mImageCache.getBitmapFromMemCache(data);
            }

            if (value != null) {
                if (type.equals("image")) {
                    GlideLoader.LoderImage(MyApplication.getInstance(), data, imageView);
                } else {
                    imageView.setImageDrawable(value);
                }
            } else if (cancelPotentialWork(data, imageView)) {
                ImageWork.BitmapWorkerTask task = new ImageWork.BitmapWorkerTask(type, data, imageView);
                ImageWork.AsyncDrawable asyncDrawable = new ImageWork.AsyncDrawable(this.mResources, this.mLoadingBitmap, task);
                if (type.equals("image")) {
                    GlideLoader.LoderImage(MyApplication.getInstance(), data, imageView);
                } else {
                    imageView.setImageDrawable(asyncDrawable);
                }

                task.executeOnExecutor(AsyncTask.DUAL_THREAD_EXECUTOR, new String[0]);
            }

        }
    }

    /**
     * Returns true when new work may start: either the view has no live task, or its task was for
     * another path and has just been cancelled.
     */
    public static boolean cancelPotentialWork(String data, ImageView imageView) {
        ImageWork.BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);
        if (bitmapWorkerTask != null) {
            String bitmapData = bitmapWorkerTask.mPath;
            if (bitmapData != null && bitmapData.equals(data)) {
                return false;
            }

            bitmapWorkerTask.cancel(true);
        }

        return true;
    }

    private static ImageWork.BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            // Only an AsyncDrawable links a view to its task. Any other drawable, or a task
            // already cleared from the weak reference, yields null.
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof ImageWork.AsyncDrawable) {
                ImageWork.AsyncDrawable asyncDrawable = (ImageWork.AsyncDrawable)drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }

        return null;
    }

    public void setPauseWork(boolean pauseWork) {
        synchronized(this.mPauseWorkLock) {
            this.mPauseWork = pauseWork;
            // Only clearing the flag calls notifyAll. Every waiting task then rechecks the flag,
            // while setting the flag wakes no one.
            if (!this.mPauseWork) {
                this.mPauseWorkLock.notifyAll();
            }

        }
    }

    static class AsyncDrawable extends BitmapDrawable {
        /**
         * Weak, so the placeholder drawable does not keep a finished or abandoned task alive.
         */
        private final WeakReference<ImageWork.BitmapWorkerTask> bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, ImageWork.BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            this.bitmapWorkerTaskReference = new WeakReference(bitmapWorkerTask);

        }

        public ImageWork.BitmapWorkerTask getBitmapWorkerTask() {
            return this.bitmapWorkerTaskReference.get();
        }
    }

    class BitmapWorkerTask extends AsyncTask<String, Void, BitmapDrawable> {
        private String mType = "";
        private String mPath;
        /**
         * Weak, so a pending task does not keep a discarded view alive.
         */
        private final WeakReference<ImageView> imageViewReference;

        public BitmapWorkerTask(String type, String path, ImageView imageView) {
            this.mType = type;
            this.mPath = path;
            this.imageViewReference = new WeakReference(imageView);
        }

        protected BitmapDrawable doInBackground(String... params) {
            Bitmap bitmap = null;
            synchronized(ImageWork.this.mPauseWorkLock) {
                // A loop rather than a single wait, so any wake-up rechecks both the pause flag
                // and cancellation. Interrupts are swallowed and the loop condition decides.
                while(ImageWork.this.mPauseWork && !this.isCancelled()) {
                    try {
                        ImageWork.this.mPauseWorkLock.wait();
                    } catch (InterruptedException e) {
                        ;
                    }
                }
            }

            // Skips decoding and returns null when the task is cancelled or the view now belongs
            // to another task.
            if (!this.isCancelled() && this.getAttachedImageView() != null) {
                if (this.mType.equals("image")) {
                    bitmap = ImageWork.this.decodeBitmapFromDisk(this.mPath, ImageWork.this.mImageWidth, ImageWork.this.mImageHeight);
                } else {
                    bitmap = ThumbnailUtils.createVideoThumbnail(this.mPath, 1);
                }
            }

            BitmapDrawable bitmapDrawable = null;
            if (bitmap != null) {
                bitmapDrawable = new BitmapDrawable(ImageWork.this.mResources, bitmap);
                if (ImageWork.this.mImageCache != null) {
                    // Caching happens even if the task is cancelled after decoding, so a later
                    // loadImage for the same path can hit the cache.
                    ImageWork.this.mImageCache.addBitmapToMemCache(this.mPath, bitmapDrawable);
                }
            }

            return bitmapDrawable;
        }

        protected void onPostExecute(BitmapDrawable value) {
            // A cancelled result is not drawn, although it stays in the cache.
            if (this.isCancelled()) {
                value = null;
            }

            ImageView imageView = this.getAttachedImageView();
            if (value != null && imageView != null) {
                ImageWork.this.setImageDrawable(imageView, value);
            }

        }

        protected void onCancelled(BitmapDrawable value) {
            super.onCancelled(value);
            // Notifies every waiter on the pause lock, so tasks still waiting recheck their loop,
            // where isCancelled lets cancelled ones leave.
            synchronized(ImageWork.this.mPauseWorkLock) {
                ImageWork.this.mPauseWorkLock.notifyAll();
            }
        }

        private ImageView getAttachedImageView() {
            ImageView imageView = (ImageView)this.imageViewReference.get();
            ImageWork.BitmapWorkerTask bitmapWorkerTask = ImageWork.getBitmapWorkerTask(imageView);
            // Identity check: if a recycled view's drawable belongs to a newer task, this returns
            // null and the stale result is not drawn.
            return this == bitmapWorkerTask ? imageView : null;
        }
    }
}
