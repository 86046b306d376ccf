/*
 * Runs the attendance settings screen as two tabs, location punch and Wi-Fi punch, each a
 * ClockSetFragment inside a ViewPager. initData builds the tabs and wires the right-side button to
 * open the add screen for the current tab. It also fetches the school's places and Wi-Fi entries
 * with tag 0x6c, and the reply fills both fragments. The page field, kept current by the page
 * listener, picks which add screen opens, and a return with result WIFI_SET fetches the lists
 * again.
 */
package com.welvorio.xq.clock.ui.myclock.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.ActivityClockSetBinding;
import com.welvorio.xq.clock.ui.myclock.entity.clockset.PlaceWifiEntity;
import com.welvorio.xq.clock.ui.myclock.ui.setting.addlocationpunch.GaoActivity;
import com.welvorio.xq.clock.ui.myclock.ui.setting.siteset.ClockSetFragment;
import com.welvorio.xq.clock.ui.myclock.ui.setting.wifiset.WiFiSetActivity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.adapter.BaseFragmentPagerAdapter;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;

/*
 * 考勤设置页面
 */
@Route(path = "/clock/ClockSet")
public class ClockSetActivity extends BaseActivity<ActivityClockSetBinding, ClockSetViewModel> implements NetCallBack<Object> {


    private List<Fragment> fragments;
    private List<String> titles = new ArrayList<>();
    /**
     * Result code a child screen must set for this activity to refetch after an add.
     */
    public static final int WIFI_SET = 121;
    /**
     * Index of the selected tab: 0 is location punch and 1 is Wi-Fi punch, matching the fragment
     * order built in initData.
     */
    private int page = 0;
    private ClockSetFragment positionPunchCardFragment;
    private ClockSetFragment wifiPunchCardFragment;
    private List<PlaceWifiEntity.DataBean.AttendancePlacesBean> attendancePlaces;
    private List<PlaceWifiEntity.DataBean.AttendanceWifisBean> attendanceWifis;
    /**
     * One request code serves both add screens, so onActivityResult cannot tell which one returned
     * and refetches in either case.
     */
    private static final int ADD = 0xe7;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_clock_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        findViewById(R.id.right_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        fragments = new ArrayList<>();
        // Titles go in the same order as the fragments below, so each tab index matches its
        // fragment index.
        Collections.addAll(titles, getString(R.string.my_clock_positioning_punchcard), getString(R.string.my_clock_wifi_punchcard));

        positionPunchCardFragment = new ClockSetFragment();
        // Type 2 marks the location fragment and type 1 the Wi-Fi fragment.
        positionPunchCardFragment.setType(2);
        wifiPunchCardFragment = new ClockSetFragment();
        wifiPunchCardFragment.setType(1);
        Collections.addAll(fragments, positionPunchCardFragment, wifiPunchCardFragment);
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.clocksetVp.setAdapter(baseFragmentPagerAdapter);
        // The tab strip takes its labels from mTitles, which is built from the same two strings as
        // titles.
        binding.clocksetTitleStab.setViewPager(binding.clocksetVp, mTitles);
        binding.rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens GaoActivity for location on tab 0 and WiFiSetActivity on any other tab.
                if (page == 0) {
                    Intent intent = new Intent(ClockSetActivity.this, GaoActivity.class);
                    startActivityForResult(intent, ADD);
                } else {
                    Intent intent = new Intent(ClockSetActivity.this, WiFiSetActivity.class);
                    startActivityForResult(intent, ADD);
                }
            }
        });
        // 0x6c equals 108, the tag onSucceedString checks.
        requestDate("attendance/getPlaceWifi", 0x6c);
        binding.clocksetVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                page = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pager adapter whose count and titles come from mTitles and whose pages come from fragments,
     * so both must keep the same length.
     */
    class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }

    /**
     * Built at field initialisation from the application instance, so BaseApplication must already
     * exist when this activity is created.
     */
    private String[] mTitles = new String[]{BaseApplication.getInstance().getString(R.string.my_clock_positioning_punchcard),
            BaseApplication.getInstance().getString(R.string.my_clock_wifi_punchcard)};


    public void requestDate(String key, int type) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());

        HashMap<String, Object> map = new HashMap<>();
        // Needs a user object stored under user_info2; its sid is the only query parameter, and
        // the reply arrives in onSucceedString with the given tag.
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        map.put("sid", dataBean.getSid());
        RetrofitUtils.getInstace().getOkHttp(heads, key, map, this, type);
    }

    @Override
    public void onSucceedString(String json, int type) {
        if (type == 108) {
            PlaceWifiEntity instace = (PlaceWifiEntity) ParsingUtils.getInstace().getEntity(json, PlaceWifiEntity.class);
            // A non-zero code leaves the fragments with whatever lists they already held.
            if (instace.getCode() == 0) {
                PlaceWifiEntity.DataBean data = instace.getData();
                attendancePlaces = data.getAttendancePlaces();
                attendanceWifis = data.getAttendanceWifis();
                // Each fragment gets its own list: places go to the location tab and Wi-Fi entries
                // to the Wi-Fi tab.
                positionPunchCardFragment.setPositionList(attendancePlaces);
                wifiPunchCardFragment.setWifiList(attendanceWifis);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ADD request ending with WIFI_SET refetches; a cancelled or any other result
        // leaves the tabs unchanged.
        if (requestCode == ADD && resultCode == WIFI_SET) {
            requestDate("attendance/getPlaceWifi", 0x6c);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an attendance_set event each time the screen resumes, including returns from the
        // add screens.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "attendance_set");
    }

    @Override
    public void onSucceed(Object bean, int type) {

    }

    @Override
    public void onError(Throwable e, int type) {

    }
}
