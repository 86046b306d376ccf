/*
 * Shows one baby's health record to a teacher as two swipeable pages, the daily morning check and
 * the physical check, chosen by two tab labels with indicator bars. onCreate inflates the layout
 * and initView binds the views and click handlers. initData then parses the babyInfo JSON extra
 * for the baby's id and name, sets the title and builds the pager. The id and name reach the
 * morning-check page as fragment arguments. Tab clicks and page swipes apply the same styling, so
 * the tabs match the visible page.
 */
package com.landerio.mla.function.ui.babyhealthy.teacher;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gyf.barlibrary.ImmersionBar;
import com.landerio.mla.function.R;
import com.welvorio.xq.utils.UMCountUtils;

/**
 * 宝宝健康页面（晨检 / 体检）
 */
@Route(path = "/baby/BabyHealthActivity")
public class BabyHealthActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView mTvTitle;
    private TextView mTvTab1, mTvTab2;
    private View mVIndicator1, mVIndicator2;
    private ViewPager mViewPager;

    /**
     * Baby id from the BabyId field; starts as an empty string, so the morning-check page gets ""
     * rather than null when babyInfo is not a JSON object.
     */
    private String uid = "";
    /**
     * Stays null if babyInfo is not a JSON object; otherwise it holds the BabyName value, or ""
     * when that field is absent or JSON null.
     */
    private String babyName;

    @Override
    public void onResume() {
        super.onResume();
        // Counts each return to this screen under the event key baby_health_teacher.
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"baby_health_teacher");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_health);

        // initView must run first, because initData writes to the title view and the pager that it
        // looks up.
        initView();
        initData();

    }

    private void initView() {
        ImmersionBar.with(this).statusBarColor(com.welvorio.xq.base.R.color.white).statusBarDarkFont(true).init();
        findViewById(R.id.iv_back).setOnClickListener(this);

        mTvTitle = findViewById(R.id.tv_title);

        mTvTab1 = findViewById(R.id.tv_tab_1);
        mTvTab1.setOnClickListener(this);
        mTvTab2 = findViewById(R.id.tv_tab_2);
        mTvTab2.setOnClickListener(this);
        mVIndicator1 = findViewById(R.id.v_indicator_1);
        mVIndicator2 = findViewById(R.id.v_indicator_2);

        mViewPager = findViewById(R.id.view_pager);
    }

    private void initData() {
        // The babyInfo extra is required and is parsed as JSON text; for example {"BabyId":12}
        // gives uid "12" and babyName "".
        String babyInfo = getIntent().getExtras().getString("babyInfo");
        // 解析JSONObject
        JsonParser parser = new JsonParser();  //创建JSON解析器
        JsonElement element = parser.parse(babyInfo);  //创建JsonElement
        if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();  //得到为json对象

            JsonElement babyIdObj = obj.get("BabyId");
            // Without a usable BabyId the method stops after the toast, before any fragment or
            // pager adapter is created.
            if (babyIdObj == null || babyIdObj.isJsonNull()) {
                Toast.makeText(this, "获取数据失败，请返回重试", Toast.LENGTH_SHORT).show();
                return;
            }

            uid = babyIdObj.getAsString();
            babyName = obj.has("BabyName") && !obj.get("BabyName").isJsonNull() ? obj.get("BabyName").getAsString() : "";
            mTvTitle.setText("宝宝健康：" + babyName);
        }

        // Only the morning-check page receives the id and name as arguments; the physical-check
        // fragment is built without any.
        final DayChecklistFragment dayChecklistFragment = new DayChecklistFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BabyId", uid);
        bundle.putString("BabyName", babyName);
        dayChecklistFragment.setArguments(bundle);

        final PhysicalCheckFragment physicalCheckFragment = new PhysicalCheckFragment();

        // The adapter returns the two fragments made above: position 0 is the morning check and
        // every other position is the physical check, with a count of two.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {

                if (i==0){
                    return dayChecklistFragment;
                }else{
                    return physicalCheckFragment;
                }
            }
            @Override
            public int getCount() {
                return 2;
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Repeats the tab-click styling from onClick so that a swipe also updates the
                // labels and indicator bars; the two blocks must change together.
                if (i==0){
                    mViewPager.setCurrentItem(0);
                    mTvTab1.setTextColor(getResources().getColor(R.color.green));
                    mTvTab2.setTextColor(Color.BLACK);
                    mVIndicator1.setVisibility(View.VISIBLE);
                    mVIndicator2.setVisibility(View.GONE);
                }else{
                    mViewPager.setCurrentItem(1);
                    mTvTab1.setTextColor(Color.BLACK);
                    mTvTab2.setTextColor(getResources().getColor(R.color.green));
                    mVIndicator1.setVisibility(View.GONE);
                    mVIndicator2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back closes the screen. Each tab label moves the pager to its page and restyles the
        // tabs: the chosen one gets green text and a visible bar, the other gets black text and a
        // hidden bar.
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.tv_tab_1) {
            mViewPager.setCurrentItem(0);
            mTvTab1.setTextColor(getResources().getColor(R.color.green));
            mTvTab2.setTextColor(Color.BLACK);
            mVIndicator1.setVisibility(View.VISIBLE);
            mVIndicator2.setVisibility(View.GONE);
        } else if (i == R.id.tv_tab_2) {
            mViewPager.setCurrentItem(1);
            mTvTab1.setTextColor(Color.BLACK);
            mTvTab2.setTextColor(getResources().getColor(R.color.green));
            mVIndicator1.setVisibility(View.GONE);
            mVIndicator2.setVisibility(View.VISIBLE);
        }
    }
}
