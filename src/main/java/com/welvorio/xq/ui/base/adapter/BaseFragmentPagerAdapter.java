package com.welvorio.xq.ui.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles; fragments and titles are matched by index. The lists
 * are kept, not copied, so items added after the adapter is made are shown too.
 */
public class BaseFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> mFragments;
    private final List<String> mTitles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null || position >= mTitles.size() ? null : mTitles.get(position);
    }
}
