// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapter for EditText: a text box of a given height (in dp) that grows with its text.
 */
public class ViewAdapter {

    private static final Map<EditText, HeightWatcher> WATCHERS = new WeakHashMap<>();

    /**
     * Sets the EditText to minHeightDp dp high and keeps one text watcher on it that lets it grow
     * when its text needs more room, never below that height. Binding again only changes the
     * height; a height of 0 collapses the box.
     */
    @BindingAdapter("minHeightDp")
    public static void addTextChangedListener(EditText editText, int minHeightDp) {
        int minHeight = Math.round(minHeightDp * editText.getResources().getDisplayMetrics().density);
        HeightWatcher watcher = WATCHERS.get(editText);
        if (watcher == null) {
            watcher = new HeightWatcher(editText);
            WATCHERS.put(editText, watcher);
            editText.addTextChangedListener(watcher);
        }
        watcher.minHeight = minHeight;
        watcher.fit();
    }

    private static class HeightWatcher implements TextWatcher {
        private final EditText editText;
        private int minHeight;

        HeightWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            fit();
        }

        void fit() {
            int height = minHeight;
            if (minHeight > 0) {
                int lines = Math.max(editText.getLineCount(), 1);
                int needed = lines * editText.getLineHeight()
                        + editText.getCompoundPaddingTop() + editText.getCompoundPaddingBottom();
                height = Math.max(minHeight, needed);
            }
            ViewGroup.LayoutParams params = editText.getLayoutParams();
            if (params == null) {
                editText.setHeight(height);
            } else if (params.height != height) {
                params.height = height;
                editText.setLayoutParams(params);
            }
        }
    }
}
