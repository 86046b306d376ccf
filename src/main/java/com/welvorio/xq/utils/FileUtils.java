package com.welvorio.xq.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's folders (under its own external files folder, or its internal one when there is none)
 * and the image files it makes there: compressed photos, chat attachments and video thumbnails.
 */
public class FileUtils {

    /** Pictures are compressed until they are at most this big. */
    private static final int MAX_IMAGE_KB = 300;

    private static File root() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    private static File dir(String name) {
        File dir = new File(root(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Folder of the files the app saves for the user (downloaded videos). */
    public static String getAppPath() {
        return dir("download").getPath() + File.separator;
    }

    /** Folder for the camera's photos and videos before they are sent. */
    public static String getTempPath() {
        return dir("temp").getPath() + File.separator;
    }

    /** A new name (without extension) in the media folder: the folder plus the current time. */
    public static String getMediaPath() {
        return dir("media").getPath() + File.separator + System.currentTimeMillis();
    }

    /** Makes the file at path (and its folders); returns it. */
    public static File createMediaoFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** The file name in the attachment folder of the user uid. */
    public static File createAttachmentFile(String uid, String name) {
        return new File(dir("attachment" + File.separator + uid), name);
    }

    /**
     * Saves the video's first frame as a JPEG in the thumbnail folder of the user uid; null when
     * the video gives no frame.
     */
    public static File createVideoThumbnailFile(String uid, File video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            retriever.setDataSource(video.getPath());
            frame = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (frame == null) {
            return null;
        }
        File file = new File(dir("thumbnail" + File.separator + uid), video.getName() + "_thumbnail.jpg");
        return compressBmpToFile(frame, file) ? file : null;
    }

    /** The bitmap as JPEG bytes, lowered in quality until at most MAX_IMAGE_KB. */
    public static byte[] compressImageToByte(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > MAX_IMAGE_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos.toByteArray();
    }

    /** Writes the bitmap into file as a compressed JPEG; false when it could not be written. */
    public static boolean compressBmpToFile(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(compressImageToByte(bitmap));
            fos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The bitmap as a compressed JPEG in the temp folder; null when there is no bitmap or it could not be written. */
    public static File compressImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(getTempPath(), System.currentTimeMillis() + ".jpg");
        return compressBmpToFile(bitmap, file) ? file : null;
    }
}
