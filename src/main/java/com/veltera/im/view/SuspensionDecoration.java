package com.veltera.im.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltera.im.model.GroupClassify;

import java.util.List;

/**
 * A thin divider under each section of the group list (the sections show their own titles).
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final int divider;

    public SuspensionDecoration(Context context, List<GroupClassify> classifies) {
        this.divider = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = divider;
    }
}
