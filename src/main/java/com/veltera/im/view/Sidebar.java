/*
 * Draws the labels evenly spaced down the view's height and turns a touch's y into one of them.
 * Touches do nothing until setListView has been called; then each touch event, down or move, asks
 * the adapter's SectionIndexer for a position and selects that row.
 */
package com.veltera.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * The A-Z index beside the contact list: touching a letter scrolls the list to the first contact
 * of that letter (the list's adapter is a SectionIndexer).
 */
public class Sidebar extends View {

    /**
     * The array order is the drawing order top to bottom, and onTouchEvent maps slices of the
     * height back to the same indices.
     */
    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private ListView listView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Sidebar(Context context) {
        this(context, null);
    }

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal slice of the height and is drawn on that slice's bottom edge.
        float step = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, step * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // E.g. height 540 and y 110: 110 / 540 * 27 is about 5.5, truncated to 5, which is F; the
        // clamp covers drags above or below the view.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (listView != null) {
            ListAdapter adapter = listView.getAdapter();
            int headers = 0;
            // Header rows come before the wrapped adapter's rows, so their count is added back to
            // the section's position.
            if (adapter instanceof HeaderViewListAdapter) {
                headers = ((HeaderViewListAdapter) adapter).getHeadersCount();
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if (adapter instanceof SectionIndexer) {
                // The section argument is the letter's char value (65 for A, 35 for #), not its
                // index in LETTERS.
                int position = ((SectionIndexer) adapter).getPositionForSection(LETTERS[index].charAt(0));
                // A negative position selects nothing and leaves the list where it is.
                if (position >= 0) {
                    listView.setSelection(position + headers);
                }
            }
        }
        // Consuming every event keeps the move events of a drag coming to this view.
        return true;
    }
}
