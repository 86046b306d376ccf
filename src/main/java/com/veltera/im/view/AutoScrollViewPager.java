/*
 * One runnable on a main-looper Handler turns the page and reposts itself every interval.
 * startAutoScroll removes any queued copy before posting, so calling it twice restarts the chain
 * instead of doubling it.
 */
package com.veltera.im.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The banner pager: turns to the next page every interval ms, from the last page back to the
 * first (with the page animation when borderAnimation is on).
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 1500;
    private boolean borderAnimation = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With no adapter or a single page nothing turns, but the runnable still reposts, so
            // scrolling begins once pages arrive.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                int page = getCurrentItem() + 1;
                // E.g. on page 2 of 3 pages, page becomes 3, which is past the end, so it wraps to
                // 0; only this jump uses borderAnimation.
                if (page >= getAdapter().getCount()) {
                    setCurrentItem(0, borderAnimation);
                } else {
                    setCurrentItem(page, true);
                }
            }
            // interval is read on every run, so setInterval takes effect from the next tick.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll(int delayTimeInMills) {
        handler.removeCallbacks(next);
        handler.postDelayed(next, delayTimeInMills);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this the Handler would keep running the runnable after the view leaves the
        // window.
        stopAutoScroll();
    }
}
