/*
 * Birthday screen with three tabs: today, this week and this month. Each tab is a
 * BabyBirthdayFragment tagged with a type code of 136, 137 or 144. initData wires the title bar,
 * builds the fragments in tab order, hands them with their titles to a pager adapter and links the
 * SlidingTabLayout to the pager. A page listener re-applies the matching type whenever a tab is
 * selected. The same three codes, in the same order, serve as request codes in
 * BabyBirthdayViewModel.
 */
package com.landerio.mla.function.ui.babyBirthday;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityBabyBirthdayBinding;
import com.landerio.mla.function.ui.babyBirthday.fragment.BabyBirthdayFragment;
import com.welvorio.xq.ui.base.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;

@Route(path = "/baby/BabyBirthday")
public class BabyBirthdayActivity extends BaseActivity<ActivityBabyBirthdayBinding, BabyBirthdayViewModel>
{
    private TextView mItemCentreTv;
    /**
     * Kept as a plain View because only a click listener is set on it.
     */
    private View mItemLeftTv;
    private TextView mItemRightTv;
    private BabyBirthdayFragment todayFragment, thisweekFragment, thismouthFragment;

    @Override
    public int initContentView(Bundle savedInstanceState)
    {
        return R.layout.activity_baby_birthday;
    }

    @Override
    public int initVariableId()
    {
        return BR.viewModel;
    }

    /**
     * Titles are resolved from the application instance when the field is initialised. Their order
     * must match mFragments, because index i pairs title i with fragment i.
     */
    private String[] mTitles = {
            BaseApplication.getInstance().getString(R.string.baby_birthday_today),
            BaseApplication.getInstance().getString(R.string.baby_birthday_thisweek),
            BaseApplication.getInstance().getString(R.string.baby_birthday_thismouth)};
    /**
     * Pages in tab order; onPageSelected looks up a fragment here by its position.
     */
    private ArrayList<BabyBirthdayFragment> mFragments = new ArrayList<>();

    @Override
    public void initData()
    {
        mItemLeftTv = findViewById(R.id.item_left_tv);
        mItemCentreTv = findViewById(R.id.item_centre_tv);
        mItemRightTv = findViewById(R.id.item_right_tv);
        mItemLeftTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        mItemCentreTv.setText(R.string.baby_birthday);
        mItemRightTv.setVisibility(View.GONE);
        ViewPager viewPager = findViewById(R.id.baby_birthday_content_vp);
        SlidingTabLayout tablayout = findViewById(R.id.baby_birthday_title_stab);
        todayFragment = new BabyBirthdayFragment();
        // Type codes by tab: 136 for today, 137 for this week, 144 for this month.
        todayFragment.setType(136);
        thisweekFragment = new BabyBirthdayFragment();
        thisweekFragment.setType(137);
        thismouthFragment = new BabyBirthdayFragment();
        thismouthFragment.setType(144);
        mFragments.add(todayFragment);
        mFragments.add(thisweekFragment);
        mFragments.add(thismouthFragment);
        // The titles are copied into a List because the adapter takes a List, while the tab layout
        // below takes the array.
        List<String> tiems = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++)
        {
            tiems.add(mTitles[i]);
        }
        viewPager.setAdapter(new BaseFragmentPagerAdapter<BabyBirthdayFragment>(getSupportFragmentManager(),
                mFragments, tiems));
        // Runs after setAdapter so the tab layout works from the pager's pages, with one label per
        // page taken from mTitles.
        tablayout.setViewPager(viewPager, mTitles);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Selecting position 1 sets type 137 on the second fragment again, the same value
                // it got at creation. The switch keeps each fragment's type tied to its position,
                // and any position above 2 is left untouched.
                BabyBirthdayFragment fragment = mFragments.get(position);
                switch (position)
                {
                    case 0:
                        fragment.setType(136);
                        break;
                    case 1:
                        fragment.setType(137);
                        break;
                    case 2:
                        fragment.setType(144);
                        break;
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

    }


}
