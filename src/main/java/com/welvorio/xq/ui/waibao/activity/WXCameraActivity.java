/*
 * Hosts the camera view and turns its results into an activity result. The folder from the intent
 * is given to the view for videos and reused for photos. Both result paths end in back, which
 * copies the caller's json and finishes.
 */
package com.welvorio.xq.ui.waibao.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.welvorio.xq.base.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The camera screen (cjt2325 JCameraView): takes a photo or records a video into the "videoFile" folder and hands it
 * back with RESULT_OK as "type" ("capture" or "record") and "path", with the caller's "json" as it came. "takePhoto"
 * (JCameraView.BUTTON_STATE_ONLY_CAPTURE) limits it to photos.
 */
public class WXCameraActivity extends AppCompatActivity {
    private String folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_camera);
        folder = getIntent().getStringExtra("videoFile");
        JCameraView cameraView = findViewById(R.id.jcameraview);
        cameraView.setSaveVideoPath(folder);
        // Without a takePhoto extra, the view offers both photo and video.
        cameraView.setFeatures(getIntent().getIntExtra("takePhoto", JCameraView.BUTTON_STATE_BOTH));
        cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // A millisecond timestamp names each photo, so successive shots do not overwrite
                // each other; mkdirs makes the folder if it is missing, and its result is not
                // checked.
                File photo = new File(folder, "photo_" + System.currentTimeMillis() + ".jpg");
                photo.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(photo)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    // Finishing without setResult gives the caller RESULT_CANCELED, the same as
                    // the left button.
                    finish();
                    return;
                }
                back("capture", photo.getPath());
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // url is the video file the view wrote into the folder; the first frame is not
                // passed on.
                back("record", url);
            }
        });
        cameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private void back(String type, String path) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        intent.putExtra("json", getIntent().getStringExtra("json"));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
