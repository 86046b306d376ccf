package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Stand-in for the PagerBottomTabStrip library (not served by any registry): a bottom tab bar.
 * material() adds tabs (icon, checked icon, title); build() shows them in a row with the first one
 * picked. Tapping a tab picks it (its checked icon and colour) and tells the listeners; tapping
 * the picked tab again reports a repeat.
 */
public class PageNavigationView extends LinearLayout {
    private static final int CHECKED_COLOR = 0xFF5DCB65;
    private static final int NORMAL_COLOR = 0xFF999999;

    final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private final List<int[]> icons = new ArrayList<>();
    int selected = -1;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    void select(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        int old = selected;
        if (old == index) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        selected = index;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean checked = i == index;
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i)[checked ? 1 : 0], 0, 0);
            tab.setTextColor(checked ? CHECKED_COLOR : NORMAL_COLOR);
        }
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    /** Collects the tabs of the bar. */
    public class MaterialBuilder {
        private final List<Object[]> items = new ArrayList<>();

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title) {
            items.add(new Object[]{drawable, checkedDrawable, title});
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            tabs.clear();
            icons.clear();
            selected = -1;
            for (int i = 0; i < items.size(); i++) {
                Object[] item = items.get(i);
                final int index = i;
                TextView tab = new TextView(getContext());
                tab.setText((String) item[2]);
                tab.setGravity(Gravity.CENTER);
                tab.setTextColor(NORMAL_COLOR);
                tab.setBackgroundColor(Color.WHITE);
                tab.setCompoundDrawablesWithIntrinsicBounds(0, (Integer) item[0], 0, 0);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(index);
                    }
                });
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                tabs.add(tab);
                icons.add(new int[]{(Integer) item[0], (Integer) item[1]});
            }
            NavigationController controller = new NavigationController(PageNavigationView.this);
            select(0);
            return controller;
        }
    }
}
