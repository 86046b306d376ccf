/*
 * Runs media store queries for pictures and videos through one shared query method that turns each
 * row into an ImageModel. The album list is built from the picture query. Each result is a plain
 * list read in one pass, and nothing is cached.
 */
package com.welvorio.xq.ui.waibao.image;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the device's pictures and videos from the media store, newest first, and groups the pictures by album.
 */
public class Utils {

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static ArrayList<ImageModel> getImages(Context context) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image");
    }

    public static ArrayList<ImageModel> getVideos(Context context) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video");
    }

    /**
     * One entry per album, in the order its newest picture comes: its name, its newest picture and its count.
     */
    public static ArrayList<ImageModel> getTypeImageslist(Context context) {
        // Insertion order is kept, so albums follow the order of their newest picture, and the
        // first picture seen becomes the album's path; e.g. pictures A1, B2, A3, newest first,
        // give A (A1, 2) then B (B2, 1).
        Map<String, ImageModel> albums = new LinkedHashMap<>();
        for (ImageModel image : getImages(context)) {
            // Pictures without an album name share one entry keyed by null.
            ImageModel album = albums.get(image.fileName);
            if (album == null) {
                album = new ImageModel();
                album.type = "image";
                album.fileName = image.fileName;
                album.path = image.path;
                albums.put(image.fileName, album);
            }
            album.pisNum++;
        }
        return new ArrayList<>(albums.values());
    }

    private static ArrayList<ImageModel> query(Context context, Uri uri, String type) {
        ArrayList<ImageModel> list = new ArrayList<>();
        // Only videos ask for DURATION; the column count below tells which query ran.
        String[] columns = "video".equals(type)
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        // Rows come newest first by modification time; a null cursor yields an empty list.
        Cursor cursor = context.getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                ImageModel model = new ImageModel();
                model.type = type;
                model.path = cursor.getString(0);
                model.fileName = cursor.getString(1);
                if (columns.length > 2) {
                    model.duration = cursor.getInt(2);
                }
                list.add(model);
            }
        } finally {
            // Closing in finally releases the cursor even if a read throws.
            cursor.close();
        }
        return list;
    }
}
