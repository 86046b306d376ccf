package com.veltera.im.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.veltera.im.R;

/**
 * Registration: the IM server has no registration of its own (its accounts are the school's), so
 * the screen says how to get one.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_register);
        ((TextView) findViewById(R.id.title)).setText("注册");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }
}
