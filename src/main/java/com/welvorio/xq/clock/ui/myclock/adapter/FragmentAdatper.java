/*
 * Serves a fixed list of fragments to a ViewPager, using the title at the same index as each
 * page's label. getCount reads only the fragment list, so the titles list needs at least as many
 * entries, or getPageTitle throws for the extra pages.
 */
package com.welvorio.xq.clock.ui.myclock.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their titles (same order in both lists).
 */
public class FragmentAdatper extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public FragmentAdatper(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older mode, where off-screen fragments are also
        // resumed and learn whether they are visible through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
