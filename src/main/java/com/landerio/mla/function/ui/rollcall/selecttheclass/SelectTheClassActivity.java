/*
 * Hosts the class-selection screen; it only inflates activity_select_the_class, and its logic
 * lives in SelectTheClassViewModel.
 */
package com.landerio.mla.function.ui.rollcall.selecttheclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landerio.mla.function.R;

public class SelectTheClassActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_the_class);

    }

}
