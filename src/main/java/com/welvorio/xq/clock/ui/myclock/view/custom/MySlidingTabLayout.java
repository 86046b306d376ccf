/*
 * Builds one TextView per title in a horizontal LinearLayout that scrolls sideways, and colours
 * the selected tab. The selected index outlives setTabs, so rebuilding the titles keeps the same
 * index highlighted. selectTab recolours every tab and scrolls to centre the chosen one. Only a
 * tap also calls the listener, so moving the selection from code does not call back into it.
 */
package com.welvorio.xq.clock.ui.myclock.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of month tabs of the monthly summary that scrolls sideways. A tap selects a tab and tells
 * the listener; selectTab only moves the selection (used when the pages move).
 */
public class MySlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = 0xFF5DCB65;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final LinearLayout tabs;
    private OnSelectListener onSelectListener;
    /**
     * -1 means no tab is selected, and setTabs then leaves every tab in the normal colour.
     */
    private int selected = -1;

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabs(String[] titles) {
        tabs.removeAllViews();
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            // Copied into a final local so each tab's listener keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setTextColor(NORMAL_COLOR);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(position);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Reapplies the earlier selection to the new tabs; an index past the new count leaves all
        // tabs normal and skips the scroll.
        if (selected >= 0) {
            selectTab(selected);
        }
    }

    public void selectTab(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        if (position >= 0 && position < tabs.getChildCount()) {
            View tab = tabs.getChildAt(position);
            // Centres the tab: a tab at left 600 and width 100 in a 400-wide view scrolls to 600 -
            // 150 = 450; tabs near the start clamp to 0. Before layout, left and width are still
            // 0, so the scroll goes to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
