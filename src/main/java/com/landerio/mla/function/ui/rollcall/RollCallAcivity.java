/*
 * Activity that only sets the roll-call layout as its content and adds no behaviour of its own.
 */
package com.landerio.mla.function.ui.rollcall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landerio.mla.function.R;

public class RollCallAcivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_call_acivity);
    }

}
