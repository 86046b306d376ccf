// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), which no registry serves; written from the
// app's calls. It hands on to material's TabLayout: one tab per title, kept in step with a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab strip over a ViewPager: setViewPager(pager, titles) makes one tab per title; tapping a tab
 * shows its page and swiping the pager selects the page's tab.
 */
public class SlidingTabLayout extends TabLayout {

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabSelectedListener tabListener;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(final ViewPager vp, String[] titles) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (tabListener != null) {
            removeOnTabSelectedListener(tabListener);
        }
        viewPager = vp;
        removeAllTabs();
        int current = vp.getCurrentItem();
        for (int i = 0; i < titles.length; i++) {
            addTab(newTab().setText(titles[i]), i == current);
        }
        pageListener = new TabLayoutOnPageChangeListener(this);
        vp.addOnPageChangeListener(pageListener);
        tabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull Tab tab) {
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(@NonNull Tab tab) {
            }

            @Override
            public void onTabReselected(@NonNull Tab tab) {
            }
        };
        addOnTabSelectedListener(tabListener);
    }
}
