/*
 * Reserves a strip of the divider's size before each list item and paints the divider into it.
 * getItemOffsets makes the room and onDraw fills it, both from the same intrinsic size. Until
 * setDrawable is called, neither reserves space nor draws anything.
 */
package com.welvorio.xq.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider before every item (above it in a vertical list, left of it in a horizontal
 * one), the first item included, so the list starts with a gap too.
 */
public class TopDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mOrientation;
    private Drawable mDivider;

    /**
     * The context is not used; any orientation other than VERTICAL is handled as horizontal.
     */
    public TopDividerItemDecoration(Context context, int orientation) {
        this.mOrientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        this.mDivider = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, mDivider.getIntrinsicHeight(), 0, 0);
        } else {
            outRect.set(mDivider.getIntrinsicWidth(), 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Only attached children are visited, so dividers of off-screen items are not drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL) {
                // The reserved strip lies outside the item's margin, so the child's top minus its
                // top margin is the strip's bottom; e.g. top 100, margin 10 and divider height 2
                // give bounds from 88 to 90.
                int bottom = child.getTop() - params.topMargin;
                mDivider.setBounds(parent.getPaddingLeft(), bottom - mDivider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = child.getLeft() - params.leftMargin;
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
