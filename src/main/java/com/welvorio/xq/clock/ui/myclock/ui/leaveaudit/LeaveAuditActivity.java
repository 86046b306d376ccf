/*
 * Shows the leave-audit screen; on creation it only inflates activity_leave_audit and keeps no
 * state of its own.
 */
package com.welvorio.xq.clock.ui.myclock.ui.leaveaudit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvorio.xq.clock.R;

/**
 * 请假审核
 */
public class LeaveAuditActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_audit);
    }
}
