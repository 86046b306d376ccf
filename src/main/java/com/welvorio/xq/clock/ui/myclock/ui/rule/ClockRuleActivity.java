/*
 * Shows the school's attendance rule. On creation it binds the views and list adapters, then sends
 * one GET tagged 100 to attendance/selectTemplateBySchool. When the parsed ClockRulesEntity has
 * code 0, the reply sets the shift kind, the name, the work and rest weekdays and the start and
 * end times directly. It then builds new site and Wi-Fi name lists and hands them to the two
 * adapters through the handler. The lists are replaced rather than edited, so the adapters only
 * see the new data through that handler message.
 */
package com.welvorio.xq.clock.ui.myclock.ui.rule;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.adapter.ClockListAdapter;
import com.welvorio.xq.clock.ui.myclock.entity.ClockRulesEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockRuleActivity extends AppCompatActivity implements NetCallBack<Object> {

    /**
     * Message codes for the handler; both cases refresh both adapters, so either code gives the
     * same update.
     */
    private static final int WIFI_ADAPTER = 0x25f;
    private static final int SITE_ADAPTER = 0x347;
    private TextView mClockTypeTv;
    private TextView mClockGroupTv;
    private TextView mFixedDivisionsTv;
    private View mGreenLine1;
    private TextView mTeacherClockTv;
    private View mGreenLine2;
    private TextView mAttendanceTimeTv;
    private View mGreenLine3;
    private TextView mRestTimeTv;
    private TextView mWorkAndRestTv;
    private TextView mAttendanceTimeHourTv;
    private TextView mClosingTimeTv;
    private ListView mClockWifiLv;
    private ListView mClockSiteLv;
    private View mGreenLine4;

    private ClockListAdapter wifiAdapter;
    private ClockListAdapter siteAdapter;
    private List<String> wifiList = new ArrayList<>();
    private List<String> siteList = new ArrayList<>();

    /**
     * Created while the Activity is constructed, so it is bound to that thread's Looper and
     * handleMessage runs there. setList is needed because onSucceedString assigns new list
     * objects, while the adapters still hold the empty lists given to them in initView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case WIFI_ADAPTER:
                case SITE_ADAPTER:
                    wifiAdapter.setList(wifiList);
                    siteAdapter.setList(siteList);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_rule);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        initView();
        // Tag 100 is the only type onSucceedString handles; replies with other tags are ignored.
        requestDate("attendance/selectTemplateBySchool", 100);
    }

    private void initView() {
        findViewById(R.id.left_babck_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.main_tv)).setText("考勤规则");

        mClockTypeTv = (TextView) findViewById(R.id.clock_type_tv);
        mClockGroupTv = (TextView) findViewById(R.id.clock_group_tv);
        mFixedDivisionsTv = (TextView) findViewById(R.id.fixed_divisions_tv);
        mTeacherClockTv = (TextView) findViewById(R.id.teacher_clock_tv);
        mAttendanceTimeTv = (TextView) findViewById(R.id.attendance_time_tv);
        mRestTimeTv = (TextView) findViewById(R.id.rest_time_tv);
        mWorkAndRestTv = (TextView) findViewById(R.id.work_and_rest_tv);
        mAttendanceTimeHourTv = (TextView) findViewById(R.id.attendance_time_hour_tv);
        mClosingTimeTv = (TextView) findViewById(R.id.closing_time_tv);
        mClockWifiLv = (ListView) findViewById(R.id.clock_wifi_lv);
        mClockSiteLv = (ListView) findViewById(R.id.clock_site_lv);
        wifiAdapter = new ClockListAdapter(wifiList, this);
        mClockWifiLv.setAdapter(wifiAdapter);
        siteAdapter = new ClockListAdapter(siteList, this);
        mClockSiteLv.setAdapter(siteAdapter);
    }

    public void requestDate(String key, int type) {
        // Headers come from MapUtils for this context; the query map is sent empty, so only the
        // headers and key make up the request.
        Map<String, Object> heads = MapUtils.getInstace().getHeads(this);

        HashMap<String, Object> map = new HashMap<>();
        RetrofitUtils.getInstace().getOkHttp(heads, key, map, this, type);
    }

    @Override
    public void onSucceedString(String json, int type) {
        if (type == 100) {
            ClockRulesEntity clockRulesEntity = (ClockRulesEntity) ParsingUtils.getInstace().getEntity(json, ClockRulesEntity.class);
            // Any other code leaves the screen as initialised, with no message shown.
            if (clockRulesEntity.getCode() == 0) {
                ClockRulesEntity.DataBean data = clockRulesEntity.getData();
                // Type 0 shows the fixed-shift label; every other value shows the rotating-shift
                // label.
                mFixedDivisionsTv.setText(data.getType() == 0 ? "固定班次" : "轮值班次");

                mTeacherClockTv.setText(data.getName());

                StringBuffer workStringBuffer = new StringBuffer();
                StringBuffer restStringBuffer = new StringBuffer();

                // work days are numbered 1 (Monday) to 7 (Sunday)
                List<Integer> workWeekDay = data.getWorkWeekDay();
                // Each weekday goes into exactly one buffer, followed by a separator; for example,
                // workWeekDay [1,2,3,4,5] puts weeks[0..4] in work and weeks[5] and weeks[6] in
                // rest.
                for (int i = 0; i < weeks.length; i++) {
                    if (workWeekDay.contains(i + 1)) {
                        workStringBuffer.append(weeks[i]);
                        workStringBuffer.append("、");
                    } else {
                        restStringBuffer.append(weeks[i]);
                        restStringBuffer.append("、");
                    }
                }

                // drop the trailing separator
                String work = workStringBuffer.length() > 0 ? workStringBuffer.substring(0, workStringBuffer.length() - 1) : "";
                // An empty buffer, as when all seven days are work days, gives an empty string
                // instead of calling substring(0, -1).
                String rest = restStringBuffer.length() > 0 ? restStringBuffer.substring(0, restStringBuffer.length() - 1) : "";

                mAttendanceTimeTv.setText(work + "上班");
                // The same work-day text fills both the attendance-time view and the work-and-rest
                // view.
                mWorkAndRestTv.setText(work + "上班");
                mRestTimeTv.setText(rest + "休息");

                // Start and end are minute counts that getTime turns into HH:mm.
                mAttendanceTimeHourTv.setText("上班时间：" + getTime(data.getStart()));
                mClosingTimeTv.setText("下班时间：" + getTime(data.getEnd()));

                siteList = getSiteList(data.getPunchCardPlaces());
                wifiList = getWifiList(data.getWirelessNetworks());

                // One message is enough because either code refreshes both adapters with the new
                // lists.
                handler.sendEmptyMessage(WIFI_ADAPTER);

            }
        }
    }

    String[] weeks = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};


    /**
     * Splits a minute count into zero-padded hours and minutes; for example, 510 gives hour 8 and
     * minute 30, so "08:30". Hours are not wrapped, so 1500 gives "25:00".
     */
    private String getTime(int minutes) {
        StringBuilder builder = new StringBuilder();

        int hour = minutes / 60;

        if (hour < 10) {
            builder.append(0);
        }
        builder.append(hour);
        builder.append(":");
        int minute = minutes % 60;
        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute);


        return builder.toString();
    }

    /**
     * Returns a new list of place names in input order; null or empty input gives an empty list,
     * never null.
     */
    private List<String> getSiteList(List<ClockRulesEntity.DataBean.PunchCardPlacesBean> beans) {
        List<String> siteList = new ArrayList<>();
        if (beans != null && beans.size() != 0) {
            siteList.clear();
            for (int i = 0; i < beans.size(); i++) {
                siteList.add(beans.get(i).getPlace());
            }
        }
        return siteList;
    }

    /**
     * Works like getSiteList but takes each network's name; null or empty input gives an empty
     * list.
     */
    private List<String> getWifiList(List<ClockRulesEntity.DataBean.WirelessNetworksBean> beans) {
        List<String> wifiList = new ArrayList<>();
        if (beans != null && beans.size() != 0) {
            wifiList.clear();
            for (int i = 0; i < beans.size(); i++) {
                wifiList.add(beans.get(i).getName());
            }
        }
        return wifiList;
    }

    @Override
    public void onSucceed(Object bean, int type) {

    }

    @Override
    public void onError(Throwable e, int type) {
        // Failures are only printed, and the views keep their initial content.
        e.printStackTrace();
    }
}
