/*
 * Indexes the fragment and title lists together. The page count comes from the fragments alone, so
 * extra titles are never shown, and pages past the end of the title list have no title.
 */
package com.welvorio.xq.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles; titles and fragments are matched by index. The lists
 * are kept, not copied.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives no pages instead of failing.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A page without a title gets null. For example, with three fragments and two titles, page
        // 2 has no title.
        return mTitles == null || position >= mTitles.size() ? null : mTitles.get(position);
    }
}
