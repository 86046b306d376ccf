/*
 * Screen that only sets the punch-card record layout as its content; it holds no state and starts
 * no requests.
 */
package com.welvorio.xq.clock.ui.myclock.ui.punchingcardrecord;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvorio.xq.clock.R;

public class PunchingCardRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punching_card_record);
    }
}
