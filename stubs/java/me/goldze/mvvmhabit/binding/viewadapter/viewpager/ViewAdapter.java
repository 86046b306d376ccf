// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.binding.viewadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;
import java.util.WeakHashMap;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapter for ViewPager: page scroll, page selection and scroll state changes run
 * commands.
 */
public class ViewAdapter {

    private static final Map<ViewPager, ViewPager.OnPageChangeListener> LISTENERS = new WeakHashMap<>();

    /**
     * Puts one page-change listener on the pager (binding again replaces it). Any command may be
     * null: onPageScrolledCommand gets a ScrollData, onPageSelectedCommand the selected position,
     * onScrollStateChangedCommand the new scroll state.
     */
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(ViewPager viewPager,
                                             final BindingCommand<ScrollData> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onScrollStateChangedCommand) {
        ViewPager.OnPageChangeListener old = LISTENERS.remove(viewPager);
        if (old != null) {
            viewPager.removeOnPageChangeListener(old);
        }
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    onPageScrolledCommand.execute(new ScrollData(position, positionOffset, positionOffsetPixels));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onScrollStateChangedCommand != null) {
                    onScrollStateChangedCommand.execute(state);
                }
            }
        };
        LISTENERS.put(viewPager, listener);
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * The arguments of one ViewPager scroll callback.
     */
    public static class ScrollData {
        public final int position;
        public final float positionOffset;
        public final int positionOffsetPixels;

        public ScrollData(int position, float positionOffset, int positionOffsetPixels) {
            this.position = position;
            this.positionOffset = positionOffset;
            this.positionOffsetPixels = positionOffsetPixels;
        }
    }
}
