/*
 * Inflates the camera layout and registers itself through addActivity from BaseActivity; it adds
 * no other behaviour.
 */
package com.veltera.im.activity;

import android.os.Bundle;

import com.veltera.im.R;

public class CameraActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        addActivity(this);

    }

}
