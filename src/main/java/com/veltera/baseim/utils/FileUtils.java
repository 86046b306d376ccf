package com.veltera.baseim.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.veltera.baseim.BaseApplication;
import com.welvorio.xq.network.RetrofitUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Files of the chat: each account's downloads and thumbnails below getChatPath()/<user id>/.
 */
public class FileUtils {

    /** The chat's files folder, ending in a separator. */
    public static String getChatPath() {
        File dir = new File(BaseApplication.getInstance().getExternalFilesDir(null), "chat");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** A JPEG thumbnail of the video below the account's chat folder; the file may be empty when no frame could be read. */
    public static File createVideoThumbnailFile(String uid, File video) {
        File dir = new File(getChatPath() + uid);
        dir.mkdirs();
        File file = new File(dir, video.getName() + "_thumbnail.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Downloads url into filePath and says so when done. */
    public static void DownLoadSound(Context context, String url, String filePath, String fileName) {
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(RetrofitUtils.server(url)).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            BaseApplication.getHandler().post(() -> ToastUtils.showShort(context, "已保存到 " + filePath));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.getHandler().post(() -> ToastUtils.showShort(context, "保存失败"));
        }
    }
}
