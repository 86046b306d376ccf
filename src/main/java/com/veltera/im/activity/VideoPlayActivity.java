/*
 * Plays the video named by the "attachVideo" extra in a VideoView with standard controls and
 * starts at once; back leaves the screen.
 */
package com.veltera.im.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.veltera.im.R;
import com.welvorio.xq.network.RetrofitUtils;

/**
 * Plays a video message (the "attachVideo" extra: a file or the server's address).
 */
public class VideoPlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_video_play);
        String video = getIntent().getStringExtra("attachVideo");
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        if (video != null) {
            // An address starting with "http" goes through RetrofitUtils.server first, and any
            // other value such as a local path is parsed as it is; without the extra nothing
            // plays.
            videoView.setVideoURI(Uri.parse(video.startsWith("http") ? RetrofitUtils.server(video) : video));
            videoView.start();
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }
}
