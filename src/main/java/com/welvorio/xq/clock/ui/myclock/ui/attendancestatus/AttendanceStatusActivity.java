/*
 * Shows an attendance calendar. When the user taps a day, it shows that day's calendar details in
 * a toast and requests the punch-card log for that day. initView looks up the views, registers the
 * calendar listeners and sets the title to the current year and month. A tapped day is turned into
 * parameters by getDateMap and sent by requestDate with tag 99. The reply comes back through the
 * NetCallBack methods, where onSucceedString parses responses that carry that tag.
 */
package com.welvorio.xq.clock.ui.myclock.ui.attendancestatus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.ActivityAttendanceStatusBinding;
import com.welvorio.xq.clock.ui.myclock.entity.PushCardEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AttendanceStatusActivity extends BaseActivity<ActivityAttendanceStatusBinding, AttendanceStatusViewModel> implements View.OnClickListener,
        CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener,
        CalendarView.OnWeekChangeListener,NetCallBack<Object> {
    //返回键
    private ImageView mAttendanceBackImg;
    //年月
    private TextView mAttendanceMonthDayTv;
    //按月
    private ImageView mAttendanceMonthlyImg;
    //滚动
    private NestedScrollView mNestedScrollView;
    //日历布局
    private CalendarLayout mCalendarLayout;
    //日历
    private CalendarView mCalendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs after super.onCreate, since its view lookups need the layout to be in
        // place.
        initView();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_attendance_status;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initView(){
        mAttendanceBackImg = findViewById(R.id.attendance_back_img);
        mAttendanceMonthDayTv = findViewById(R.id.attendance_month_day_tv);
        mAttendanceMonthlyImg = findViewById(R.id.attendance_monthly_img);
        mNestedScrollView = findViewById(R.id.nestedScrollView);
        mCalendarLayout = findViewById(R.id.calendarLayout);
        mCalendarView = findViewById(R.id.calendarView);
        // Listeners are wired before the title is set, and the title is set from the calendar's
        // current year and month only once here.
        initListener();
        mAttendanceMonthDayTv.setText(mCalendarView.getCurYear()+"年"+mCalendarView.getCurMonth()+"月");
    }

    private void initListener() {
        mAttendanceMonthDayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the year-month title only expands a collapsed calendar and does nothing
                // when it is already expanded.
                if(!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                }
            }
        });
        mCalendarView.setAllMode();
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnWeekChangeListener(this);
        mCalendarLayout.setModeOnlyMonthView();
    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only user taps trigger the toast and the request, so selections made without a click are
        // ignored.
        if (isClick) {
            Toast.makeText(AttendanceStatusActivity.this, getCalendarText(calendar),
                    Toast.LENGTH_SHORT).show();
            // Tag 99 marks this request so its reply can be recognised in onSucceedString.
            requestDate("attendance/getPunchcardLogByDay",getDateMap(calendar), 99);
        }
    }

    /**
     * Builds the query for one day: the date is packed into a single number, and the other fields
     * fix the paging and day type.
     */
    private Map<String, Object> getDateMap(Calendar calendar) {
        Map<String, Object> map = new HashMap<>();
        // day as yyyyMMdd number
        map.put("day",Integer.valueOf(new StringBuffer().append(calendar.getYear())
                .append(calendar.getMonth()<10?"0"+calendar.getMonth():calendar.getMonth())
                .append(calendar.getDay()<10?"0"+calendar.getDay():calendar.getDay()).toString()));
        // Asks for the first page with up to 40 entries.
        map.put("pageNum",1);
        map.put("pageSize",40);
        map.put("dayType",0);
        return map;
    }

    @Override
    public void onMonthChange(int year, int month) {
    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {

    }
    /**
     * Builds a six-line summary: solar month/day, lunar month/day, Gregorian festival, traditional
     * festival, solar term and leap month. Empty text fields show "无". A leap month of 0 shows
     * "否", and any other value such as 4 shows "闰4月".
     */
    private static String getCalendarText(Calendar calendar) {
        return String.format("新历%s \n 农历%s \n 公历节日：%s \n 农历节日：%s \n 节气：%s \n 是否闰月：%s",
                calendar.getMonth() + "月" + calendar.getDay() + "日",
                calendar.getLunarCalendar().getMonth() + "月" + calendar.getLunarCalendar().getDay() + "日",
                TextUtils.isEmpty(calendar.getGregorianFestival()) ? "无" : calendar.getGregorianFestival(),
                TextUtils.isEmpty(calendar.getTraditionFestival()) ? "无" : calendar.getTraditionFestival(),
                TextUtils.isEmpty(calendar.getSolarTerm()) ? "无" : calendar.getSolarTerm(),
                String.format("%s", calendar.getLeapMonth() == 0 ? "否" : String.format("闰%s月", calendar.getLeapMonth())));
    }

    @Override
    public void onSucceed(Object t, int type) {

    }

    @Override
    public void onSucceedString(String t, int type) {
        // Only replies tagged 99 are handled, which are the per-day punch log requests from
        // onCalendarSelect.
        if(type == 99){
        // The raw JSON string is parsed into a PushCardEntity through the shared ParsingUtils
        // instance.
        PushCardEntity pushCardEntity = (PushCardEntity) ParsingUtils.getInstace().getEntity(t,PushCardEntity.class);
            if(pushCardEntity.getCode()!=0){
                List<PushCardEntity.DataBean.ListBean> list  = pushCardEntity.getData().getList();
                if(list != null){
                    if(list.size() == 0){

                    }
                }
            }

        }
    }

    @Override
    public void onError(Throwable e, int type) {

    }

    /**
     * 网络请求
     */
    public void requestDate(String url, Map map, int type) {
        // The request headers are built from this activity as context, then passed along with the
        // URL, parameters, callback and tag.
        Map<String, Object> stringObjectMap = MapUtils.getInstace().getHeads(this);
        RetrofitUtils.getInstace().getOkHttp(stringObjectMap, url,map, this, type);
    }
}
