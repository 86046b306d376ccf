/*
 * Wraps one roll-call record for a data-bound list row. The constructor fills the observable
 * fields for time, class, expected and present counts and an absence line once. Clicking the row
 * opens RollCallOperationActivity with the record and a copy status in a bundle.
 */
package com.landerio.mla.function.ui.rollcall;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.landerio.mla.function.entity.RollCallListEntity;
import com.landerio.mla.function.ui.rollcall.rollcalloperation.RollCallOperationActivity;
import com.welvorio.xq.global.TypeGlobal;
import com.welvorio.xq.utils.DateUtils;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RollCallItemViewModel extends ItemViewModel {
    public RollCallListEntity.DataBean bean = new RollCallListEntity.DataBean();
    //上课时间
    public ObservableField<String> attendanceTime = new ObservableField<>();
    //年级/班级
    public ObservableField<String> classRoom = new ObservableField<>();
    //应到人数
    public ObservableInt personNum = new ObservableInt();
    //实到人数
    public ObservableInt attendanceNum = new ObservableInt();
    //实到人数/应到人数
    public ObservableField<String> personnumText = new ObservableField<>();
    //缺勤人数
    public ObservableField<String> attendanceStatus = new ObservableField<>();

    public RollCallItemViewModel(BaseViewModel viewModel, RollCallListEntity.DataBean mbean) {
        super(viewModel);
        bean = mbean;
        classRoom.set(bean.getClazzName());
        // The expected count is the size of the record's user list, so getUser must not be null
        // here.
        personNum.set(bean.getUser().size());
        attendanceNum.set(bean.getAttendanceNum());
        // getCtime is treated as epoch milliseconds.
        Date date = new Date(bean.getCtime());

        attendanceTime.set(DateUtils.dateToyyyyMMddHHmm(date));
        personnumText.set(new String("实到" + attendanceNum.get() + "人 应到" + personNum.get() + "人"));
        // The absence text is only set when the two counts differ and stays empty otherwise; for
        // example, 30 expected and 27 present give 实到27人 应到30人 and 缺勤3人.
        if (personNum.get() != attendanceNum.get()) {
            attendanceStatus.set("缺勤" + (personNum.get() - attendanceNum.get()) + "人");
        }
    }

    //点击事件
    public BindingCommand onItemOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle mbundle = new Bundle();
            // The whole record is passed as a Serializable under rollcall_bean, together with the
            // ROLLCALL_COPY status under rollcall_status.
            mbundle.putSerializable("rollcall_bean", bean);
            mbundle.putInt("rollcall_status", TypeGlobal.RollCall.ROLLCALL_COPY);
            viewModel.startActivity(RollCallOperationActivity.class, mbundle);
        }
    });
}
