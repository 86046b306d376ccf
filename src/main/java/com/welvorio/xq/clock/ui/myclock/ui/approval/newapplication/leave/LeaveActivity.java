/*
 * Collects a leave request through a form: a type chosen in a bottom popup picker, start and end
 * times each chosen from a day picker and an hour picker, a duration typed into an EditText, and a
 * reason. initData finds the views inside the included row layouts and sends their clicks to
 * onClick. onClick opens the matching popup or, for submit, checks the fields in order and hands
 * the values to LeaveViewModel.requestLeave. Each popup keeps the picker's current value in a
 * field through select listeners and writes it to the shown text only on confirm, so submit reads
 * what was confirmed rather than what is scrolled to.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.leave;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.landerio.mla.view.timeselection.MPickerView;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.ActivityLeaveBinding;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.PopWindowUtil;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LeaveActivity extends BaseActivity<ActivityLeaveBinding, LeaveViewModel> implements View.OnClickListener {

    /**
     * Label and value views of the type row; submit compares the value text with app_please_select
     * to tell whether a type was confirmed.
     */
    private TextView leaveTypeTv;
    private TextView leaveTypeContentTv;

    private TextView leaveStarttimeTv;
    private TextView leaveStarttimeContentTv;

    private TextView leaveEndtimeTv;
    private TextView leaveEndtimeContentTv;

    private TextView leaveLeavetimeContenTv;
    private EditText leaveLeavetimeContenEt;

    private EditText leaveReasonEt;


    /**
     * Type currently scrolled to in the type popup; it reaches leaveTypeContentTv only when that
     * popup is confirmed.
     */
    private String leaveType="";
    private MPickerView mPickerView;
    /**
     * Type strings from leave_type_string_array, rebuilt each time the type popup opens; submit
     * uses it to turn the shown type back into an index.
     */
    private List<String> list;
    /**
     * Day and hour currently selected in the time popup; joined as day + "/ " + hour they form the
     * text parsed with DATE_FORMAT_LEAVE.
     */
    private String startTimeDay="";
    private String startTimeUporDown="";

    private String endTimeDay="";
    private String endTimeUporDown="";
    /**
     * Epoch milliseconds of start and end; submit recomputes both from the shown texts before
     * sending them.
     */
    private long startTimeDate=0;
    private long endTimeDate=0;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_leave;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        // The rows are included layouts that reuse the same item ids, so each view is looked up
        // inside its own row rather than through the binding.
        leaveTypeTv = binding.leaveTypeIl.findViewById(R.id.item_type_tv);
        leaveTypeContentTv = binding.leaveTypeIl.findViewById(R.id.itme_type_content_tv);//请假类型

        leaveStarttimeTv = binding.leaveStarttimeIl.findViewById(R.id.item_type_tv);//开始时间
        leaveStarttimeContentTv = binding.leaveStarttimeIl.findViewById(R.id.itme_type_content_tv);

        leaveEndtimeTv = binding.leaveEndtimeIl.findViewById(R.id.item_type_tv);//结束时间
        leaveEndtimeContentTv = binding.leaveEndtimeIl.findViewById(R.id.itme_type_content_tv);

        leaveLeavetimeContenTv = binding.leaveLeavetimeIl.findViewById(R.id.itme_typetime_content_tv);//请假时长
        leaveLeavetimeContenEt = binding.leaveLeavetimeIl.findViewById(R.id.item_day_et);

        leaveReasonEt = binding.leaveReasonIl.findViewById(R.id.leave_reason_et);//请假原由


        binding.leaveTypeIl.setOnClickListener(this);
        binding.leaveStarttimeIl.setOnClickListener(this);
        binding.leaveEndtimeIl.setOnClickListener(this);
        binding.leaveLeavetimeIl.setOnClickListener(this);

        binding.submitBtn.setOnClickListener(this);

        leaveLeavetimeContenTv.setOnClickListener(this);

        leaveStarttimeTv.setText(R.string.my_clock_start_time);
        leaveEndtimeTv.setText(R.string.my_clock_end_time);
        viewModel.setManiTitle(new ObservableField<>(getString(R.string.my_clock_absence_request)));
        // Puts the cursor after any text already in the duration field.
        leaveLeavetimeContenEt.setSelection(leaveLeavetimeContenEt.getText().length());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.leave_type_il) {
            setLeaveTypePop();
        } else if (id == R.id.leave_starttime_il) {
            setTime(true);
        } else if (id == R.id.leave_endtime_il) {
            setTime(false);
        } else if (id == R.id.leave_leavetime_il) {
            showInputTips(leaveLeavetimeContenEt);
            leaveLeavetimeContenEt.setSelection(leaveLeavetimeContenEt.getText().length());//让光标始终在最右边
        } else if (id == R.id.itme_typetime_content_tv) {
            // nothing to do
        } else if (id == R.id.submit_btn) {
            // Checks run in the order type, reason, start, end, duration, and only the first one
            // that fails shows a toast. The duration must match digits with an optional decimal
            // part, such as "1.5", "2." or ".5", and must parse to a value above zero, so "0"
            // matches the pattern but is still rejected.
            if (leaveTypeContentTv.getText().toString().equals(getString(R.string.app_please_select))) {
                ToastUtils.showShort("请输入请假类型");
            } else if (leaveReasonEt.getText().length() == 0) {
                ToastUtils.showShort("请输入请假理由");
            } else if (leaveStarttimeContentTv.getText().toString().equals(getString(R.string.app_please_select))) {
                ToastUtils.showShort("请选择开始时间");
            } else if (leaveEndtimeContentTv.getText().toString().equals(getString(R.string.app_please_select))) {
                ToastUtils.showShort("请选择结束时间");
            } else if (TextUtils.isEmpty(leaveLeavetimeContenEt.getText()) || !leaveLeavetimeContenEt.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+")
                    || Float.valueOf(leaveLeavetimeContenEt.getText().toString()) <= 0) {
                ToastUtils.showShort("请输入正确的请假时间");
            } else {
                // The view model needs the activity for its loading dialog, its success dialog and
                // the result code.
                viewModel.setActivity(this);
                float leaveNum = Float.valueOf(leaveLeavetimeContenEt.getText().toString());
                // The type and the times sent are read from the shown texts, which change only
                // when a popup is confirmed. The index sent is the type's position in
                // leave_type_string_array. list is filled by the type popup, which must have been
                // confirmed to get past the first check.
                int leaveType = list.indexOf(leaveTypeContentTv.getText().toString());
                // Times are parsed from the shown texts, so a cancelled popup leaves the last
                // confirmed time in place.
                startTimeDate = DateUtils.stringToDate(leaveStarttimeContentTv.getText().toString(), DateUtils.DATE_FORMAT_LEAVE).getTime();
                endTimeDate = DateUtils.stringToDate(leaveEndtimeContentTv.getText().toString(), DateUtils.DATE_FORMAT_LEAVE).getTime();
                // The last argument is the uid sent as askUid; the view model replaces it when the
                // terminal type is 1.
                viewModel.requestLeave(leaveType, leaveNum, startTimeDate, endTimeDate, leaveReasonEt.getText().toString(), 0);
            }
        }
    }

    /**
     * Opens the time popup with a picker of the next 20 days and an hour picker; isStrat chooses
     * whether it fills the start or the end fields. The fields are seeded from the pickers' first
     * entries right away, so confirming without scrolling takes today at 01:00.
     */
    private void setTime(final boolean isStrat) {
        View view = View.inflate(this, R.layout.pop_leave_time, null);
        TextView popCancelTv = view.findViewById(R.id.pop_cancel_tv);
        TextView popConfirmTv = view.findViewById(R.id.pop_confirm_tv);

        popCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowUtil.getInstance().dismiss();
            }
        });

        PopWindowUtil.getInstance().showAtLocationWithAnimation(this, view, Gravity.BOTTOM, 0, 0, R.style.AnimBottom, true);

        final MPickerView mpvTimeDay = view.findViewById(R.id.pop_timeday_mpv);
        mpvTimeDay.setSelectTextColor(0x333333);
        List<String> listDay = new ArrayList<>();
        setDateList(listDay);
        mpvTimeDay.setData(listDay, 0);


        final MPickerView mpvTimeUpAndDown = view.findViewById(R.id.pop_timeup_and_down_mpv);
        mpvTimeUpAndDown.setSelectTextColor(0x333333);
        List<String> listTime = new ArrayList<>();
        // size 25 and replace 24 give 01:00 through 23:00 and then 00:00, 24 entries in all.
        addTimeData(listTime, 25, 24);
        mpvTimeUpAndDown.setData(listTime, 0);

        if (isStrat) {
            startTimeDay = mpvTimeDay.getContent();
            startTimeUporDown = mpvTimeUpAndDown.getContent();
            startTimeDate = getStartTime();
            popConfirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shown text has the same day + "/ " + hour form that getStartTime parses,
                    // so submit can parse it back.
                    leaveStarttimeContentTv.setText(startTimeDay + "/ " + startTimeUporDown);
                    startTimeDate = getStartTime();
                    PopWindowUtil.getInstance().dismiss();
                    if (startTimeDate != 0 && endTimeDate != 0) {

                    }
                }
            });
        } else {
            endTimeDay = mpvTimeDay.getContent();
            endTimeUporDown = mpvTimeUpAndDown.getContent();
            endTimeDate = getEntTime();
            popConfirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    endTimeDate = getEntTime();
                    leaveEndtimeContentTv.setText(endTimeDay + "/ " + endTimeUporDown);
                    PopWindowUtil.getInstance().dismiss();
                    if (startTimeDate != 0 && endTimeDate != 0) {

                    }
                }
            });
        }


        // Select listeners track the scrolled values and write them to the start or end fields
        // chosen by isStrat.
        mpvTimeDay.setOnSelectListener(new MPickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                if (isStrat) {
                    startTimeDay = selected;
                } else {
                    endTimeDay = selected;
                }
            }
        });

        mpvTimeUpAndDown.setOnSelectListener(new MPickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                if (isStrat) {
                    startTimeUporDown = selected;
                } else {
                    endTimeUporDown = selected;
                }
            }
        });
    }

    /**
     * Parses the end selection into epoch milliseconds; the day part comes from setDateList in
     * DATE_FORMAT_Gan, and the joined text must fit DATE_FORMAT_LEAVE.
     */
    private long getEntTime() {
        return DateUtils.stringToDate(endTimeDay + "/ " + endTimeUporDown, DateUtils.DATE_FORMAT_LEAVE).getTime();
    }

    private long getStartTime() {
        return DateUtils.stringToDate(startTimeDay + "/ " + startTimeUporDown, DateUtils.DATE_FORMAT_LEAVE).getTime();
    }

    /**
     * Adds today and the 19 days after it, each formatted with DATE_FORMAT_Gan; a fresh calendar
     * adds i days to now, so the dates roll over month ends.
     */
    private void setDateList(List<String> listDay) {
        for (int i = 0; i < 20; i++) {

            Calendar c = new GregorianCalendar();
            c.add(Calendar.DAY_OF_MONTH, i);
            listDay.add(DateUtils.dateToString(c.getTime(), DateUtils.DATE_FORMAT_Gan));
        }
    }

    /**
     * Opens the type popup and rebuilds list from the string array each time; leaveType is seeded
     * with the first entry, so confirming without scrolling picks that entry.
     */
    private void setLeaveTypePop() {
        View view = View.inflate(this, R.layout.pop_leave_type, null);
        TextView popCancelTv = view.findViewById(R.id.pop_cancel_tv);
        TextView popConfirmTv = view.findViewById(R.id.pop_confirm_tv);

        popCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowUtil.getInstance().dismiss();
            }
        });

        popConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveTypeContentTv.setText(leaveType);
                PopWindowUtil.getInstance().dismiss();
            }
        });

        PopWindowUtil.getInstance().showAtLocationWithAnimation(this, view, Gravity.BOTTOM, 0, 0, R.style.AnimBottom, true);
        mPickerView = view.findViewById(R.id.pop_type_mpv);
        mPickerView.setSelectTextColor(0x5dcb65);
        list = new ArrayList<>();
        list.addAll(Arrays.asList(getResources().getStringArray(R.array.leave_type_string_array)));
        mPickerView.setData(list, 0);
        leaveType = mPickerView.getContent();
        mPickerView.setOnSelectListener(new MPickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                leaveType = selected;
                int mSelectPosition = mPickerView.getmSelectPosition();
                Log.e(TAG, mSelectPosition + selected);
            }
        });


    }

    /**
     * Makes the duration field focusable, focuses it and asks the input method to show the
     * keyboard for it.
     */
    private void showInputTips(EditText et_text) {
        et_text.setFocusable(true);
        et_text.setFocusableInTouchMode(true);
        et_text.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) et_text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_text, 0);

    }

    /**
     * Adds hour labels for 1 up to size - 1, padding single digits with a zero and writing the
     * hour equal to replace as "00:00"; for example, i = 9 gives "09:00", and i = 24 with replace
     * 24 gives "00:00".
     */
    private void addTimeData(List<String> listTime, int size, int replace) {
        for (int i = 1; i < size; i++) {
            if (i < 10) {
                listTime.add("0" + i + ":00");
            } else {
                if (i == replace) {
                    listTime.add("00:00");
                } else
                    listTime.add(i + ":00");
            }
        }
    }

    private String TAG="LeaveActivity";

    @Override
    public void onResume() {
        super.onResume();
        // Records the application_for_leave event each time the screen resumes.
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"application_for_leave");
    }
}
