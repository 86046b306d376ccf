/*
 * Binding model for one row of clock-in records. It wraps the AttendanceLogsBean given to its
 * constructor and exposes observable fields and a click command to the row layout. The click
 * command opens SingleBobyClockActivity for the bean's user and passes the uid in a Bundle, but
 * only while isClick is true.
 */
package com.welvorio.xq.clock.ui.myclock.ui.myclock.item;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvorio.xq.clock.ui.myclock.entity.ClockRecordEntity;
import com.welvorio.xq.clock.ui.myclock.ui.bobyclock.singleboby.SingleBobyClockActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ClockItemViewModel extends ItemViewModel {
    public ClockRecordEntity.AttendanceLogsBean bean = new ClockRecordEntity.AttendanceLogsBean();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> ownness = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> entTime = new ObservableField<>();
    public ObservableInt colorbtn = new ObservableInt();

    private boolean isClick = false;
    /**
     * The default bean is replaced by date, so the row and the click command use the caller's
     * object; a null date leaves bean null.
     */
    public ClockItemViewModel(@NonNull BaseViewModel viewModel,ClockRecordEntity.AttendanceLogsBean date) {
        super(viewModel);
        this.bean = date;

    }

    /**
     * bean is read when the click happens, so the uid sent comes from whatever bean holds at that
     * moment.
     */
    public BindingCommand itemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isClick) {//跳转到自己的页面
                Bundle bundle = new Bundle();
                bundle.putInt("uid",bean.getUid());
                viewModel.startActivity(SingleBobyClockActivity.class,bundle);
            }

        }
    });

}
