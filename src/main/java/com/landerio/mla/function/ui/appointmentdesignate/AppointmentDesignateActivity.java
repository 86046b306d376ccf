/*
 * Hosts the appointment screen. initContentView supplies the layout, initVariableId binds the view
 * model as viewModel, and each onResume reads the extras of the launching intent again.
 */
package com.landerio.mla.function.ui.appointmentdesignate;

import android.os.Bundle;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityAppointmentDesignateBinding;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AppointmentDesignateActivity extends BaseActivity<ActivityAppointmentDesignateBinding, AppointmentDesignateViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_appointment_designate;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

    }
    /**
     * Reads the bundle the screen was started with.
     */
    private void setData(){
        Bundle bundle = getIntent().getExtras();
        // A start without extras skips the read instead of failing.
        if (bundle != null) {
            bundle.getInt("urid");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first launch.
        setData();
    }
}
