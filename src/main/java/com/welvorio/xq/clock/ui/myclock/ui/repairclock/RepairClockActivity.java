/*
 * Hosts the repair-clock screen by calling the superclass and setting activity_repair_clock as its
 * content view.
 */
package com.welvorio.xq.clock.ui.myclock.ui.repairclock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvorio.xq.clock.R;

public class RepairClockActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_clock);
    }
}
