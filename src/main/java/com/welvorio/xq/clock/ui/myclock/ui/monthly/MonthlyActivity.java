/*
 * Shows one page of attendance statistics per month title for a single year, with a custom tab
 * strip kept in step with a ViewPager and a header showing the year and month. initView reads a
 * year*100+month integer from the monthly extra, defaulting to the current date formatted with
 * DATE_FORMAT_YY, and splits it into year and month. It then builds one MonthlyFragment per month
 * title and opens the pager on that month. initEvent links tab taps and page swipes in both
 * directions and selects the starting tab once the tab layout is first laid out.
 */
package com.welvorio.xq.clock.ui.myclock.ui.monthly;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.ActivityMonthlyBinding;
import com.welvorio.xq.clock.ui.myclock.ui.monthly.fragment.MonthlyFragment;
import com.welvorio.xq.clock.ui.myclock.view.custom.MySlidingTabLayout;
import com.welvorio.xq.ui.base.adapter.BaseFragmentPagerAdapter;
import com.welvorio.xq.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 月份统计
 */
public class MonthlyActivity extends BaseActivity<ActivityMonthlyBinding,MonthlyViewModel> {

    /**
     * Child to show; 0 means none was given, and then no fragment receives a child id.
     */
    private int child_id = 0;

    private View mLeftBabckTv;
    private TextView mMainTv;
    private TextView mRightView;
    private MySlidingTabLayout mySlidingTabLayout;
    private ViewPager mMonthlyTitleVp;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> list = new ArrayList<>();
    //月份
    private int month;
    //年份
    private int year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initEvent() {
        mMonthlyTitleVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the tab and the header; the tab listener below does the reverse,
                // so either control drives the other.
                mySlidingTabLayout.selectTab(position);
                mMainTv.setText(year + "年" + (position+1) + "月");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mySlidingTabLayout.setOnSelectListener(new MySlidingTabLayout.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Passing false turns off the scroll animation when jumping to the tapped month.
                mMonthlyTitleVp.setCurrentItem(position,false);
                mMainTv.setText(year + "年" + (position+1) + "月");
            }
        });
        mySlidingTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Selecting the tab waits until the tab layout has been laid out, and the listener
                // removes itself so this runs once; for example, month 6 selects tab 5.
                mySlidingTabLayout.selectTab(month - 1);
                mySlidingTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void initView() {
        mLeftBabckTv = findViewById(R.id.left_babck_tv);
        mMainTv = (TextView) findViewById(R.id.main_tv);
        mRightView = (TextView) findViewById(R.id.right_view);
        mySlidingTabLayout = (MySlidingTabLayout) findViewById(R.id.mstl_tab_layout);
        mMonthlyTitleVp = (ViewPager) findViewById(R.id.monthly_title_vp);
        mLeftBabckTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        int defaultValue = Integer.valueOf(DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_YY));
        int yearmonth = intent.getIntExtra("monthly", defaultValue);
        // For example, 201906 gives month 6 and year 2019.
        month = yearmonth % 100;
        year = yearmonth/100;
        mMainTv.setText(year+"年"+month+"月");

        child_id = intent.getIntExtra("childId",0);
        // The adapter holds the same list and titles objects, which are filled just below, before
        // setAdapter.
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(
                getSupportFragmentManager(), list, titles);

        titles.addAll(Arrays.asList(getResources().getStringArray(R.array.public_month)));
        // i 在循环体内自增，得到 1 起始的月份
        for (int i = 0; i < titles.size(); ){
            MonthlyFragment monthlyFragment = new MonthlyFragment();
            // The padding check and the appended i both see the incremented value, so year 2019
            // yields 201901 through 201909, then 201910 through 201912 without the zero.
            monthlyFragment.setYearMonth(Integer.valueOf(year+((++i<10)?"0":"")+i));
            if(child_id != 0){
                monthlyFragment.setChild_id(child_id);
            }
            list.add(monthlyFragment);
        }
        mMonthlyTitleVp.setAdapter(pagerAdapter);
        // Pages are zero-based, so month 6 opens page 5.
        mMonthlyTitleVp.setCurrentItem(month-1);
        String[] mTitles = {"1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月","12月"};
        mySlidingTabLayout.setTabs(mTitles);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_monthly;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

    }
}
