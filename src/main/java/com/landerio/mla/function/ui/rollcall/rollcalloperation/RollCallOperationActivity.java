/*
 * Hosts the roll-call operation screen; it only inflates activity_roll_call_operation, and its
 * rows and commands live in RollCallOperationViewModel.
 */
package com.landerio.mla.function.ui.rollcall.rollcalloperation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landerio.mla.function.R;

public class RollCallOperationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_call_operation);

    }
}
