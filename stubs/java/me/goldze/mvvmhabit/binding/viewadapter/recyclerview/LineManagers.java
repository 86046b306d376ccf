// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Factories of divider lines for RecyclerView, set with ViewAdapter.setLineManager.
 */
public class LineManagers {

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A divider line between the rows of a vertical list.
     */
    public static LineManagerFactory vertical() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            }
        };
    }
}
