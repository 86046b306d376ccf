/*
 * Wraps one ask record for a list row. The constructor copies the record's time and text into
 * observable fields once, so later changes to the record do not reach the bound views.
 */
package com.landerio.mla.function.ui.appointmentdesignate.item;

import androidx.databinding.ObservableField;

import com.landerio.mla.function.entity.MakeAnAppointmentEntity;
import com.welvorio.xq.utils.DateUtils;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class AppointmentContentItemViewModel extends ItemViewModel
    {
        public  MakeAnAppointmentEntity.DataBean.AskRecordsBean bean = new MakeAnAppointmentEntity.DataBean.AskRecordsBean();
        public ObservableField<String> tiem = new ObservableField<>();
        public ObservableField<String> content = new ObservableField<>();

        public AppointmentContentItemViewModel(BaseViewModel viewModel,MakeAnAppointmentEntity.DataBean.AskRecordsBean bean)
        {
            super(viewModel);
            this.bean = bean;
            // bean.getTime() goes straight into new Date, so it is read as epoch milliseconds. It
            // is then formatted to year, month, day, hour and minute by DateUtils.
            tiem.set(DateUtils.dateToyyyyMMddHHmm(new Date(bean.getTime())));
            content.set(bean.getConsultRecods());
        }

    }
