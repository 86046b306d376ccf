/*
 * Shows the baby health screen by setting activity_baby_healthy as its content view when the
 * activity is created.
 */
package com.landerio.mla.function.ui.babyhealthy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landerio.mla.function.R;

public class BabyHealthyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_healthy);
    }
}
