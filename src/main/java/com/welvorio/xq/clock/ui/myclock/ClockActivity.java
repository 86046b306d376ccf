package com.welvorio.xq.clock.ui.myclock;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.ActivityClockBinding;
import com.welvorio.xq.utils.DateUtils;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * My attendance (staff): today's date and the clock-in button, the punch record, leave and leave
 * audit entries, and my records of this month. On opening it loads the school's places and WiFi,
 * my attendance template and my month.
 */
@Route(path = "/clock/Clock")
public class ClockActivity extends BaseActivity<ActivityClockBinding, ClockViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_clock;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.setManiTitle(new ObservableField<>(getString(R.string.clock_my_attendance)));
        binding.clockDateTv.setText(DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_CHINESE));
        viewModel.requestClockRules();
        viewModel.requestGetAttendanceTemplate();
        viewModel.requestMonthClock();
    }
}
