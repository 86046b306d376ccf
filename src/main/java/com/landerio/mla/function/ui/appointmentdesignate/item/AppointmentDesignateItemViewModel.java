/*
 * List item for one appointment data bean. Tapping the item asks the parent view model to open
 * AppointmentDesignateActivity and passes the bean's id in a Bundle under the key "urid".
 */
package com.landerio.mla.function.ui.appointmentdesignate.item;

import android.os.Bundle;

import com.landerio.mla.function.entity.MakeAnAppointmentEntity;
import com.landerio.mla.function.ui.appointmentdesignate.AppointmentDesignateActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AppointmentDesignateItemViewModel extends ItemViewModel
    {
        /**
         * The constructor replaces this default instance with its argument, so bean is only as
         * non-null as the caller's argument.
         */
        public MakeAnAppointmentEntity.DataBean bean = new MakeAnAppointmentEntity.DataBean();

        public AppointmentDesignateItemViewModel(BaseViewModel viewModel, MakeAnAppointmentEntity.DataBean bean)
        {
            super(viewModel);
            this.bean = bean;
        }
        public BindingCommand onPhoneBottomOnClickCommand = new BindingCommand(new BindingAction()
        {
            @Override
            public void call()
            {
            }
        });
        public BindingCommand lastOnClickCommand = new BindingCommand(new BindingAction()
        {
            @Override
            public void call()
            {
                Bundle bundle = new Bundle();
                // getId() is read at click time, not at construction, so it reflects the bean as
                // it is when the user taps. The key string must match the one the started screen
                // reads.
                bundle.putInt("urid",bean.getId());
                viewModel.startActivity(AppointmentDesignateActivity.class,bundle);
            }
        });
    }
