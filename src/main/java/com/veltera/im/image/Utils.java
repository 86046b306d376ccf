/*
 * Reads pictures and videos from the external media store into ImageModel rows, newest first by
 * date added, and groups the pictures by parent folder name for the folder list. Every list comes
 * from one private query, and the folder list runs the full picture query again on each call.
 */
package com.veltera.im.image;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the device's pictures and videos from the media store for the media picker.
 */
public class Utils {

    /**
     * True on API level 11 and above.
     */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /** Every picture, newest first. */
    public static ArrayList<ImageModel> getImages(Context context) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image");
    }

    /** Every video, newest first. */
    public static ArrayList<ImageModel> getVideos(Context context) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video");
    }

    /** One row per picture folder: its first picture, its name and how many pictures it holds. */
    public static ArrayList<ImageModel> getTypeImageslist(Context context) {
        // Insertion order keeps the folders in the order of their newest picture, and that picture
        // becomes the folder's cover. Folders are keyed by bare name: /a/Camera/1.jpg and
        // /b/Camera/2.jpg give one "Camera" row with pisNum 2.
        Map<String, ImageModel> folders = new LinkedHashMap<>();
        for (ImageModel image : getImages(context)) {
            ImageModel folder = folders.get(image.fileName);
            if (folder == null) {
                folder = new ImageModel();
                folder.path = image.path;
                folder.type = "image";
                folder.fileName = image.fileName;
                folders.put(image.fileName, folder);
            }
            folder.pisNum++;
        }
        return new ArrayList<>(folders.values());
    }

    private static ArrayList<ImageModel> query(Context context, android.net.Uri uri, String type) {
        ArrayList<ImageModel> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor gives an empty list instead of an exception.
        if (cursor == null) {
            return list;
        }
        try {
        while (cursor.moveToNext()) {
            ImageModel model = new ImageModel();
            // The path comes from the DATA column, and getColumnIndexOrThrow throws if the
            // provider lacks that column.
            model.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            model.type = type;
            File parent = new File(model.path).getParentFile();
            // A path with no parent directory gets an empty folder name.
            model.fileName = parent != null ? parent.getName() : "";
            if ("video".equals(type)) {
                // A video whose provider lacks the duration column gets duration 0.
                int index = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
                model.duration = index >= 0 ? cursor.getInt(index) : 0;
            }
            list.add(model);
        }
        } finally {
            cursor.close();
        }
        return list;
    }
}
