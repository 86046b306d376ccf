/*
 * Shows the single-child clock screen; on creation it only inflates activity_single_boby_clock and
 * keeps no state of its own.
 */
package com.welvorio.xq.clock.ui.myclock.ui.bobyclock.singleboby;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvorio.xq.clock.R;

public class SingleBobyClockActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_boby_clock);
    }
}
