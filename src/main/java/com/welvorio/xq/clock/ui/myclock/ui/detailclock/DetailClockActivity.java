/*
 * Hosts the clock detail screen, reachable through the ARouter path on the class; on creation it
 * only inflates activity_detail_clock.
 */
package com.welvorio.xq.clock.ui.myclock.ui.detailclock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.clock.R;

@Route(path = "/clock/Clock/Clock/Clock")
public class DetailClockActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_clock);
    }
}
