package com.landerio.mla.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnLoadMoreListener;

/**
 * Pull-to-refresh and load-more around one content view (a RecyclerView, a scroll view...), used
 * from layout XML. Pulling the content down shows the spinner and calls the OnRefreshListener
 * (the pull itself is SwipeRefreshLayout's); pulling up when the content cannot scroll further
 * down calls the OnLoadMoreListener. Each runs until finishRefresh / finishLoadMore; while a
 * load-more runs no second one starts. finishLoadMoreWithNoMoreData ends the load-more and stops
 * further ones until the next refresh; setEnableLoadMore switches load-more on and off.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private final int touchSlop;
    // Named in full: inside this class OnRefreshListener is SwipeRefreshLayout's own.
    private com.landerio.mla.view.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private boolean pullUpHandled;
    private boolean atTop;
    private final float pullDistance;

    private final Runnable finishRefreshAction = new Runnable() {
        @Override
        public void run() {
            setRefreshing(false);
        }
    };

    private final Runnable autoRefreshAction = new Runnable() {
        @Override
        public void run() {
            autoRefresh();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyRefresh();
            }
        });
    }

    public void setOnRefreshListener(com.landerio.mla.view.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /**
     * Shows the spinner and calls the OnRefreshListener as a pull-down would.
     */
    public void autoRefresh() {
        removeCallbacks(finishRefreshAction);
        setRefreshing(true);
        notifyRefresh();
    }

    /**
     * autoRefresh after the given delay in milliseconds.
     */
    public void autoRefresh(int delayed) {
        removeCallbacks(autoRefreshAction);
        postDelayed(autoRefreshAction, delayed);
    }

    @Override
    public void finishRefresh() {
        removeCallbacks(finishRefreshAction);
        setRefreshing(false);
    }

    @Override
    public void finishRefresh(int delayed) {
        removeCallbacks(finishRefreshAction);
        postDelayed(finishRefreshAction, delayed);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    /**
     * Ends the load-more; the content has no further page, so pulling up loads nothing until the
     * next refresh.
     */
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    private void notifyRefresh() {
        // A refresh starts again from the first page, which may be followed by more.
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is only watched here; the content still gets every event.
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullUpHandled = false;
                atTop = content == null || !content.canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pullUpHandled && downY - ev.getY() > touchSlop) {
                    pullUpHandled = true;
                    if (content != null && !content.canScrollVertically(1)) {
                        loadMore();
                    }
                }
                break;
            default:
                break;
        }
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        // A pull down from the top far enough refreshes. SwipeRefreshLayout does this itself; the
        // check only covers a release it did not take as a pull (e.g. while its spinner is still
        // going back after the last refresh).
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && atTop && isEnabled()
                && !wasRefreshing && !isRefreshing() && ev.getY() - downY > pullDistance) {
            autoRefresh();
        }
        return handled;
    }

    private void loadMore() {
        if (!enableLoadMore || noMoreData || loading || isRefreshing() || loadMoreListener == null) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    /**
     * The hosted content: the first child that is not SwipeRefreshLayout's own spinner.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!child.getClass().getName().startsWith("androidx.swiperefreshlayout.")) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(finishRefreshAction);
        removeCallbacks(autoRefreshAction);
        super.onDetachedFromWindow();
    }
}
