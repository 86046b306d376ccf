package com.veltera.im.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Attachments the chat sends: files below the account's chat folder.
 */
public class FileUtils {

    public static File createAttachmentFile(String uid, String fileName) {
        File dir = new File(com.veltera.baseim.utils.FileUtils.getChatPath() + uid);
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /** Writes bitmap as JPEG into file, lowering the quality until it is at most maxKb. */
    public static void compressBmpToFile(Bitmap bitmap, File file, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
