package com.welvorio.xq.ui.waibao.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads the gallery's thumbnails (a picture, or a video's first frame) into their cells, and holds the loading back
 * while the grid is flung.
 */
public class ImageWork {
    private final RequestManager glide;

    public ImageWork(Context context) {
        this.glide = Glide.with(context.getApplicationContext());
    }

    public void setPauseWork(boolean pause) {
        if (pause) {
            glide.pauseRequests();
        } else {
            glide.resumeRequests();
        }
    }

    public void loadImage(String type, String path, ImageView imageView) {
        glide.load(path).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
