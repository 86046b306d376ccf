// Stand-in for the cjt2325 camera library (not served by any registry): written from the app's calls. There is no
// camera: its shutter gives a blank photo, its record button an empty video file in the save folder.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.IOException;

/**
 * A camera screen: a back button ("返回"), a shutter ("拍照") and a record button ("录像"); setFeatures chooses which of
 * the last two show.
 */
public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private final Button capture;
    private final Button record;
    private String saveVideoPath;
    private JCameraListener listener;
    private ClickListener leftClickListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        Button back = new Button(context);
        back.setText("返回");
        capture = new Button(context);
        capture.setText("拍照");
        record = new Button(context);
        record.setText("录像");
        buttons.addView(back);
        buttons.addView(capture);
        buttons.addView(record);
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        capture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The photo is as large as the view, or 480 by 640 while the view has no size
                    // yet.
                    listener.captureSuccess(Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 480, getHeight() > 0 ? getHeight() : 640, Bitmap.Config.ARGB_8888));
                }
            }
        });
        record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                File dir = new File(saveVideoPath);
                dir.mkdirs();
                File video = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
                try {
                    video.createNewFile();
                } catch (IOException e) {
                    return;
                }
                // The first frame is always a blank 480 by 640 bitmap, whatever the view's size.
                listener.recordSuccess(video.getPath(), Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888));
            }
        });
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public void setFeatures(int state) {
        capture.setVisibility(state == BUTTON_STATE_ONLY_RECORDER ? GONE : VISIBLE);
        record.setVisibility(state == BUTTON_STATE_ONLY_CAPTURE ? GONE : VISIBLE);
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }
}
