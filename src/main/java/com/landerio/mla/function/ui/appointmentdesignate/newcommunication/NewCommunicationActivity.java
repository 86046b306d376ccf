/*
 * Screen for entering a new communication record. It binds activity_new_communication to
 * NewCommunicationViewModel under BR.viewModel, and in initData it copies the appointment id from
 * the launching intent into the view model before any send can use it.
 */
package com.landerio.mla.function.ui.appointmentdesignate.newcommunication;

import android.os.Bundle;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityNewCommunicationBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class NewCommunicationActivity extends BaseActivity<ActivityNewCommunicationBinding, NewCommunicationViewModel>
{
    @Override
    public int initContentView(Bundle savedInstanceState)
    {
        return R.layout.activity_new_communication;
    }

    @Override
    public int initVariableId()
    {
        return BR.viewModel;
    }

    @Override
    public void initData()
    {
        // AppointmentDesignateViewModel starts this screen with the appointment id in the extras.
        viewModel.id = getIntent().getIntExtra("id", 0);
    }

}
