/*
 * Shows the health screen for the child saved under the "user_child" preference: a title with the
 * child's name over a two-page ViewPager, with a daily checklist page and a physical check page.
 * onCreate binds the views first and only then reads the child and builds the pager, because
 * initData writes into the bound fields. Tab taps and page swipes both end in the same styling, so
 * the green label and the visible indicator follow the current page whichever way the user moves.
 */
package com.landerio.mla.function.ui.babyhealthy.parents;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.babyhealthy.teacher.PhysicalCheckFragment;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.utils.UMCountUtils;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/baby/ParentBabyHealthActivity")
public class ParentBabyHealthActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView mTvTitle;
    private TextView mTvTab1;
    private TextView mTvTab2;
    /**
     * Underlines under the two tabs; the click and page handlers show one and set the other to
     * GONE so it takes no space.
     */
    private View mVIndicator1;
    private View mVIndicator2;
    private ViewPager mViewPager;

    @Override
    public void onResume() {
        super.onResume();
        // Reports the "baby_health_list" event on every resume, not only on creation, so coming
        // back from another screen counts again.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "baby_health_list");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_health);
        initView();
        initData();
    }

    private void initView() {
        ImmersionBar.with(this).statusBarColor(com.welvorio.xq.base.R.color.white).statusBarDarkFont(true)
                .init();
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
        UserDataEntity.DataBean.Child child =
                (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
        // Without a stored child the method stops after the toast, so the title keeps its layout
        // text and the pager gets no adapter or listener.
        if (child == null) {
            ToastUtils.showShort("还没有宝宝");
            return;
        }
        // The id is turned into a string by concatenation because it is passed as a String
        // argument under "BabyId".
        String babyId = child.getId() + "";
        String babyName = child.getName();
        mTvTitle.setText("宝宝健康：" + babyName);

        DayChecklistFragment dayChecklistFragment = new DayChecklistFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BabyId", babyId);
        bundle.putString("BabyName", babyName);
        // Only the checklist page receives the child's id and name; the physical check page is
        // created without arguments.
        dayChecklistFragment.setArguments(bundle);

        PhysicalCheckFragment physicalCheckFragment = new PhysicalCheckFragment();
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // getItem hands back the two instances built above rather than new ones, chosen by
                // position: 0 is the checklist and any other index is the physical check page,
                // while getCount of 2 limits the positions to 0 and 1.
                return i == 0 ? dayChecklistFragment : physicalCheckFragment;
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
                // Mirrors the tab click styling so that a swipe updates the labels and indicators
                // the same way a tap does; the setCurrentItem call targets the page that was just
                // selected.
                if (i == 0) {
                    mViewPager.setCurrentItem(0);
                    mTvTab1.setTextColor(getResources().getColor(R.color.green));
                    mTvTab2.setTextColor(Color.BLACK);
                    mVIndicator1.setVisibility(View.VISIBLE);
                    mVIndicator2.setVisibility(View.GONE);
                } else {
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
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_tab_1) {
            // setCurrentItem also fires onPageSelected when the page actually changes, which
            // applies this same styling again; styling here as well covers a tap on the tab that
            // is already shown.
            mViewPager.setCurrentItem(0);
            mTvTab1.setTextColor(getResources().getColor(R.color.green));
            mTvTab2.setTextColor(Color.BLACK);
            mVIndicator1.setVisibility(View.VISIBLE);
            mVIndicator2.setVisibility(View.GONE);
        } else if (id == R.id.tv_tab_2) {
            mViewPager.setCurrentItem(1);
            mTvTab1.setTextColor(Color.BLACK);
            mTvTab2.setTextColor(getResources().getColor(R.color.green));
            mVIndicator1.setVisibility(View.GONE);
            mVIndicator2.setVisibility(View.VISIBLE);
        }
    }
}
