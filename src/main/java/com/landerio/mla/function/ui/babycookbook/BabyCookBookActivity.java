/*
 * Shows the baby cookbook screen by setting activity_baby_cook_book as its content view when the
 * activity is created.
 */
package com.landerio.mla.function.ui.babycookbook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landerio.mla.function.R;

public class BabyCookBookActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_cook_book);
    }
}
