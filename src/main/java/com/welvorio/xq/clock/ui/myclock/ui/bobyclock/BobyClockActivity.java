/*
 * Shows one child's attendance for a month on a calendar, together with the punch records of the
 * selected day. initData binds the views, sets yearMonth and calls requestBabyClock, which fetches
 * the month's logs with request code 98. The 98 branch of onSucceedString marks some days on the
 * calendar and fetches the selected day's records with code 99. The 99 branch fills the list
 * shared with the adapter and sets the status text. Selecting a day or changing the month sends
 * those requests again, and every request goes through requestDate with this activity as the
 * callback, so responses are told apart only by the code passed in.
 */
package com.welvorio.xq.clock.ui.myclock.ui.bobyclock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.ActivityBobyClockBinding;
import com.welvorio.xq.clock.ui.myclock.ClockViewModel;
import com.welvorio.xq.clock.ui.myclock.entity.myclock.CheckRulesEntity;
import com.welvorio.xq.clock.ui.myclock.entity.myclock.MyAttendanceEntity;
import com.welvorio.xq.clock.ui.myclock.entity.myclock.PunchingCardRecordEntity;
import com.welvorio.xq.clock.ui.myclock.ui.monthly.MonthlyActivity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * ARouter registers this path, so other modules can open this screen by the path string alone.
 */
@Route(path = "/clock/BobyClock")
public class BobyClockActivity extends BaseActivity<ActivityBobyClockBinding, ClockViewModel>
        implements NetCallBack<Object>, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    private ImageView mAttendanceBackImg;
    private ImageView mAttendanceMonthlyImg;
    private TextView mAttendanceMonthDayTv;
    private CalendarView mCalendarView;
    private CalendarLayout mCalendarLayout;
    private RecyclerView mCalendarPunchingCardRecy;
    private TextView mAttendanceStatusTv;
    private RelativeLayout mNullRecordRL;
    private ImageView mDummyStatusImg;
    private LinearLayout dummyStatusLL;
    private RelativeLayout mstriveRl;
    private RelativeLayout mClockRulesRl;
    private TextView attendanceGroupNameTv;
    //点击月份显示判断
    private int yearMonth = 201910;
    /**
     * Replaced on each successful monthly response (code 98); until then it stays null, and
     * onCalendarSelect then sends its day request with dayType 0 and end 0.
     */
    private List<MyAttendanceEntity.DataBean.AttendanceLog> attendanceLogs;
    /**
     * Set on every requestBabyClock call; the monthly button reads it, so it holds the child of
     * the last month request.
     */
    private int childid;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_boby_clock;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Views are looked up first because the lines below set text and listeners on them;
     * requestBabyClock runs last so it sees the yearMonth computed here.
     */
    @Override
    public void initData() {
        mAttendanceBackImg = findViewById(R.id.attendance_back_img);
        mAttendanceMonthDayTv = findViewById(R.id.attendance_month_day_tv);
        mAttendanceMonthlyImg = findViewById(R.id.attendance_monthly_img);
        mCalendarView = findViewById(R.id.calendarView);
        mNullRecordRL = findViewById(R.id.attendance_punchingcard_status_rl);
        mAttendanceStatusTv = findViewById(R.id.attendance_status_tv);
        mDummyStatusImg = findViewById(R.id.dummy_status_img);
        mCalendarLayout = findViewById(R.id.calendarLayout);
        dummyStatusLL = findViewById(R.id.dummy_status_ll);
        mCalendarPunchingCardRecy = findViewById(R.id.attendance_punchingcard_record_recy);
        mstriveRl = findViewById(R.id.rl_strive);
        mClockRulesRl = findViewById(R.id.rl_clock_rules);
        attendanceGroupNameTv = findViewById(R.id.attendance_group_name_tv);

        mAttendanceMonthDayTv.setText(mCalendarView.getCurYear() + "年" +
                mCalendarView.getCurMonth() + "月");
        // yearMonth comes from today's date formatted with DateUtils.DATE_FORMAT_YY and parsed as
        // an int; a format that yields non-digits would throw NumberFormatException here.
        yearMonth = Integer.valueOf(DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_YY));
        mAttendanceBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The monthly screen gets yearMonth and childid as they stand at click time; both are set
        // before the click, since requestBabyClock runs at the end of initData.
        mAttendanceMonthlyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BobyClockActivity.this, MonthlyActivity.class);
                intent.putExtra("monthly", yearMonth);
                intent.putExtra("childId", childid);
                startActivity(intent);
            }
        });
        mCalendarView.setOnlyCurrentMode();//限制只有选择本月
        mCalendarView.setOnCalendarSelectListener(this);
        // Registering the month listener means every month scroll calls onMonthChange, which
        // reloads the month's data.
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setMonthViewScrollable(true);//月份是否可以滚动:true为可以滚动

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mCalendarPunchingCardRecy.setLayoutManager(manager);

        // The adapter is a field initializer, so it already exists here and is bound to the same
        // list object that the code-99 branch clears and refills.
        mCalendarPunchingCardRecy.setAdapter(adapter);


        requestBabyClock();
    }

    /**
     * Stores childid for the monthly screen as well. A stored "user_child" with a non-zero id wins
     * over the intent extra, and the extra defaults to 0.
     */
    private void requestBabyClock() {
        Map<String, Object> map = new HashMap<>();

        UserDataEntity.DataBean.Child UserINFO2 = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
        if (UserINFO2 != null && UserINFO2.getId() != 0) {
            childid = UserINFO2.getId();
            map.put("childId", childid);
        } else {
            childid = getIntent().getIntExtra("childId", 0);
            map.put("childId", childid);
        }
        // month carries yearMonth as an int; the answer is handled under code 98 in
        // onSucceedString.
        map.put("month", yearMonth);
        requestDate("attendance/getAllListByUserMonth", map, 98);
    }

    /**
     * Dispatches on the request code given to requestDate; a response whose code is not 0 is
     * dropped with no change to the screen.
     */
    @Override
    public void onSucceedString(String Json, int where) {
        switch (where) {
            //获取每月异常的数据
            case 98:
                MyAttendanceEntity data = (MyAttendanceEntity) ParsingUtils.getInstace().getEntity(Json, MyAttendanceEntity.class);
                if (data.getCode() == 0) {
                    attendanceLogs = data.getData().getAttendanceLogs();
                    // Marks are placed in the year and month of the calendar's selected day, not
                    // in yearMonth; only the day number is taken from each log's day value, parsed
                    // with DATE_FORMAT_SQL.
                    Calendar calendar = mCalendarView.getSelectedCalendar();
                    int year = calendar.getYear();
                    int month = calendar.getMonth();
                    Map<String, Calendar> map = new HashMap<>();
                    for (MyAttendanceEntity.DataBean.AttendanceLog attendanceLog : attendanceLogs) {
                        if (attendanceLog != null) {
                            int dayType = attendanceLog.getDayType();
                            // Only these four day types get a green mark; in the code-99 branch
                            // they read as absent, personal leave (6 and 9) and sick leave.
                            if (dayType == 4 || dayType == 6
                                    || dayType == 9 || dayType == 10) {
                                // Keys are the Calendar's toString, so two logs for the same day
                                // leave a single mark.
                                setSchemeMap(year, month, DateUtils.getDay(DateUtils.stringToDate(String.valueOf(attendanceLog.getDay()), DateUtils.DATE_FORMAT_SQL)), map);
                            }

                            // The log whose day equals the selected date as a yyyyMMdd integer
                            // drives a day request that carries that log's dayType and end; more
                            // than one match sends one request each, and no match sends none from
                            // here.
                            StringBuffer stringBuffer = getDateString(calendar);
                            if (attendanceLog.getDay() == Integer.valueOf(stringBuffer.toString())) {
                                requestDate("attendance/getPunchcardLogByDay", getDateMap(calendar, attendanceLog), 99);
                            }

                        }
                    }
                    // The whole mark set is replaced, so marks from the previously loaded month do
                    // not stay.
                    mCalendarView.setSchemeDate(map);
                }


                break;
            //获取当日的打卡记录
            case 99:
                PunchingCardRecordEntity data1 = (PunchingCardRecordEntity) ParsingUtils.getInstace().getEntity(Json, PunchingCardRecordEntity.class);
                if (data1.getCode() == 0) {
                    // The shared list is emptied before any branch, so a future day ends with an
                    // empty record list.
                    this.list.clear();
                    PunchingCardRecordEntity.DataBean data2 = data1.getData();
                    boolean isFuture = data2.isFuture();
                    // For a future day only the empty-record panel and the strive panel change
                    // before the early return; the status text and rule name keep their previous
                    // values.
                    if (isFuture) {
                        mNullRecordRL.setVisibility(View.VISIBLE);
                        mstriveRl.setVisibility(View.GONE);
                        adapter.setmData(this.list);
                        return;
                    }
                    // Worked hours show the rules panel and hide the strive panel; otherwise the
                    // two swap.
                    boolean isHoursWorked = data2.isHoursWorked();
                    if (isHoursWorked) {
                        mstriveRl.setVisibility(View.GONE);
                        mClockRulesRl.setVisibility(View.VISIBLE);
                    } else {
                        mstriveRl.setVisibility(View.VISIBLE);
                        mClockRulesRl.setVisibility(View.GONE);
                    }
                    // getPubchcardLogTheDayListVO is dereferenced without a check; only the inner
                    // list is guarded against null.
                    List<PunchingCardRecordEntity.DataBean.PubchcardLogTheDayListVOBean.ListBean> list = data1.getData().getPubchcardLogTheDayListVO().getList();
                    if (list != null)
                        this.list.addAll(list);
                    // Maps the day type to a status label, with several codes sharing one label
                    // (2, 3, 11 and 12 all show missing card); a code outside 0 to 13 leaves the
                    // previous text in place.
                    switch (data1.getData().getDayType()) {
                        case 0:
                            mAttendanceStatusTv.setText(getString(R.string.state_normal));
                            break;
                        case 1:
                            mAttendanceStatusTv.setText(getString(R.string.state_be_late));
                            break;
                        case 2:
                            mAttendanceStatusTv.setText(getString(R.string.state_lack_of_card));
                            break;
                        case 3:
                            mAttendanceStatusTv.setText(getString(R.string.state_lack_of_card));
                            break;
                        case 4:
                            mAttendanceStatusTv.setText("缺勤");
                            break;
                        case 5:
                            mAttendanceStatusTv.setText(getString(R.string.my_clock_not_scheduling));
                            break;
                        case 6:
                            mAttendanceStatusTv.setText(getString(R.string.state_leave_for_personal_affairs));
                            break;
                        case 7:
                            mAttendanceStatusTv.setText("暂无数据");
                            break;
                        case 8:
                            mAttendanceStatusTv.setText("迟到早退");
                            break;
                        case 9:
                            mAttendanceStatusTv.setText(getString(R.string.state_leave_for_personal_affairs));
                            break;
                        case 10:
                            mAttendanceStatusTv.setText(getString(R.string.state_sick_leave));
                            break;
                        case 11:
                            mAttendanceStatusTv.setText(getString(R.string.state_lack_of_card));
                            break;
                        case 12:
                            mAttendanceStatusTv.setText(getString(R.string.state_lack_of_card));
                            break;
                        case 13:
                            mAttendanceStatusTv.setText("未打卡");
                            break;
                    }

                    attendanceGroupNameTv.setText("打卡规则: " + data2.getTemplateName());


                    // this.list is the field initialized at declaration, so only the empty check
                    // decides whether the no-record panel shows.
                    if (this.list == null || this.list.size() == 0) {
                        mNullRecordRL.setVisibility(View.VISIBLE);
                    } else {
                        mNullRecordRL.setVisibility(View.GONE);
                    }
                    // The adapter gets the same list instance it was built with, now refilled.
                    adapter.setmData(this.list);
                }
                break;
            case 100:
                CheckRulesEntity rulesEntity = (CheckRulesEntity) ParsingUtils.getInstace().getEntity(Json, CheckRulesEntity.class);
                if (rulesEntity.getCode() == 0) {
                    attendanceGroupNameTv.setText("打卡规则: " + rulesEntity.getData().getName());
                }
                break;
        }
    }

    /**
     * Builds two equal Calendar objects, one only for its toString key and one as the value, and
     * returns the map it was given with that entry added.
     */
    private Map<String, Calendar> setSchemeMap(int year, int month, int day, Map<String, Calendar> map) {
        map.put(getSchemeCalendar(year, month, day, 0xFF40db25).toString(),
                getSchemeCalendar(year, month, day, 0xFF40db25));
        return map;
    }

    /**
     * 定义一些标记数据
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        // An empty scheme text plus one empty Scheme gives the day a mark that relies only on the
        // scheme color.
        calendar.setScheme("");
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * The text argument is not used, so this builds the same Calendar as the four-argument
     * version.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme("");
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * Selections outside the allowed range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Owned jointly by the activity and the adapter: the adapter is created with this list, and
     * the code-99 branch changes it in place.
     */
    private List<PunchingCardRecordEntity.DataBean.PubchcardLogTheDayListVOBean.ListBean> list = new ArrayList<>();
    /**
     * Each row uses item_attendance_status, and row data comes from the second convert below.
     */
    private BaseRecyclerAdapter<PunchingCardRecordEntity.DataBean.PubchcardLogTheDayListVOBean.ListBean> adapter = new BaseRecyclerAdapter<PunchingCardRecordEntity.DataBean.PubchcardLogTheDayListVOBean.ListBean>(this, R.layout.item_attendance_status, list) {

        // This three-argument form only passes through to the base class.
        public void convert(BaseViewHolder holder, PunchingCardRecordEntity.DataBean.PubchcardLogTheDayListVOBean.ListBean listBean, int position) {
            super.convert(holder, listBean, position);
        }

        // Rows without a time show "--" as their time.
        public void convert(BaseViewHolder holder, final PunchingCardRecordEntity.DataBean.PubchcardLogTheDayListVOBean.ListBean listBean) {
            {
                // A null or empty time shows as "--", so a row is drawn even for a punch that has
                // no time.
                String s = listBean.getTime();
                holder.setText(R.id.item_attendance_time_tv, TextUtils.isEmpty(s) ? "--" : s);
                String clockType = ""; //打卡类型(1:闸机, 2定位, 3:无线, 4:点名, 5:人脸识别')
                // Punch type codes 1 to 5 follow the inline comment above; any other code shows
                // "无".
                switch (listBean.getAttendanceType()) {
                    case 1:
                        clockType = "闸机";
                        break;
                    case 2:
                        clockType = "定位";
                        break;
                    case 3:
                        clockType = "无线";
                        break;
                    case 4:
                        clockType = "点名";
                        break;
                    case 5:
                        clockType = "人脸识别";
                        break;
                    default:
                        clockType = "无";
                        break;
                }
                holder.setText(R.id.item_attendance_pushtype_tv, clockType);
                TextView statusTv = ((TextView) holder.getView(R.id.item_attendance_status_tv));
                // The picture icon shows only when the record reports an image.
                if (listBean.isHaveImage()) {
                    holder.getView(R.id.item_attendance_pushtype_img).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.item_attendance_pushtype_img).setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On click the token of the stored "user_info2" user and this record's id
                        // go into the query of a page URL, which the "/base/Web" route opens.
                        UserDataEntity.DataBean UserINFO2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                        String url = "https://apph5.example/html/attendance_info/attendance_info.html?pnchcardId=" + listBean.getId() + "&token=" + UserINFO2.getToken();
                        ARouter.getInstance().build("/base/Web")
                                .withString("url", url)
                                .navigation();
                    }
                });
            }
        }


    };

    /**
     * With no month logs loaded, the day request goes out with dayType 0 and end 0. Otherwise the
     * first log whose day equals the selected yyyyMMdd is used and the loop stops. If none
     * matches, the defaults are used again.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (attendanceLogs == null || attendanceLogs.size() == 0) {
            requestDate("attendance/getPunchcardLogByDay", getDateMap(calendar, null), 99);
            return;
        }
        int day = calendar.getDay();
        for (MyAttendanceEntity.DataBean.AttendanceLog attendanceLog : attendanceLogs) {
            if (attendanceLog != null) {


                StringBuffer stringBuffer = getDateString(calendar);
                if (attendanceLog.getDay() == Integer.valueOf(stringBuffer.toString())) {
                    requestDate("attendance/getPunchcardLogByDay", getDateMap(calendar, attendanceLog), 99);
                    return;
                }
            }
        }
        requestDate("attendance/getPunchcardLogByDay", getDateMap(calendar, null), 99);

    }

    @Override
    public void onMonthChange(int year, int month) {
        mAttendanceMonthDayTv.setText(year + "年" + month + "月");
        // Pads the month to two digits, so month 7 becomes "07" after the year, and the result
        // matches the yyyyMM shape sent as month.
        if (month < 10) {
            yearMonth = Integer.valueOf(year + "" + 0 + month);
        } else {
            yearMonth = Integer.valueOf(year + "" + month);
        }
        // Reloads the month with the new yearMonth; the child id is looked up again from storage.
        requestBabyClock();

    }

    @Override
    public void onError(Throwable e, int where) {
    }

    @Override
    public void onSucceed(Object data, int where) {
    }

    /**
     * Adds the headers from MapUtils and passes this activity as the callback; what comes back as
     * the where argument of onSucceedString.
     */
    public void requestDate(String url, Map object, int what) {
        Map map_head = MapUtils.getInstace().getHeads(this);
        RetrofitUtils.getInstace().getOkHttp(map_head, url, object, this, what);

    }

    private StringBuffer getDateString(Calendar calendar) {
        // Appends the year, then the month and the day each padded to two digits. For example,
        // month 3 and day 5 give the year followed by "0305". Callers parse the result as an int
        // to compare with AttendanceLog.getDay().
        return new StringBuffer().append(calendar.getYear()).append(calendar.getMonth() < 10 ? ("0" + calendar.getMonth()) : calendar.getMonth()).append(calendar.getDay() < 10 ? ("0" + calendar.getDay()) : calendar.getDay());
    }

    /**
     * Chooses the child id the same way requestBabyClock does, but leaves the childid field
     * unchanged; pageNum 1 with pageSize 40 asks for at most 40 records of the day.
     */
    private Map<String, Object> getDateMap(Calendar calendar, MyAttendanceEntity.DataBean.AttendanceLog attendanceLog) {
        UserDataEntity.DataBean.Child user_child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
        Map map1 = new HashMap();
        StringBuffer stringBuffer = getDateString(calendar);
        if (user_child == null || user_child.getId() == 0) {
            map1.put("childId", getIntent().getIntExtra("childId", 0));
        } else {
            map1.put("childId", user_child.getId());
        }
        map1.put("day", Integer.valueOf(stringBuffer.toString()));
        map1.put("pageNum", 1);
        map1.put("pageSize", 40);
        if (attendanceLog == null) {
            map1.put("dayType", 0);
            map1.put("end", 0);
        } else {
            map1.put("dayType", attendanceLog.getDayType());
            map1.put("end", attendanceLog.getEnd());
        }
        return map1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the "baby_attendance" analytics event each time the screen resumes, including
        // returns from the monthly and web screens.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "baby_attendance");
    }
}
