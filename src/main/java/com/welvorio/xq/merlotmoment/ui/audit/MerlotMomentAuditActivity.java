/*
 * Hosts the audit screen: the activity only inflates activity_merlot_moment_audit as its content
 * view and adds no behaviour of its own.
 */
package com.welvorio.xq.merlotmoment.ui.audit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvorio.xq.merlotmoment.R;

public class MerlotMomentAuditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merlot_moment_audit);

    }
}
