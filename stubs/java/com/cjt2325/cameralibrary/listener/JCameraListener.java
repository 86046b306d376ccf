// Stand-in for the cjt2325 camera library (not served by any registry): written from the app's calls.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

/**
 * What the camera view hands back: a photo, or a recorded video with its first frame.
 */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
