/*
 * Replaces the platform's bar drawing with its own: onDraw does not call the superclass. On each
 * frame it reads progress and max from ProgressBar and splits the inner width into the reached
 * part, the number and the grey rest. The reach colour is the view's only own state.
 */
package com.landerio.mla.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar drawn as a reached part in its reach colour and the rest in grey, with
 * the progress number after the reached part. Used by the principal's per-class moments statistics.
 */
public class CustomHorizontalProgresWithNum extends ProgressBar {

    private int reachColor = Color.parseColor("#5DCB65");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomHorizontalProgresWithNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs) {
        // The horizontal style attribute gives this view the defaults of the determinate
        // horizontal bar.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getHorizontalProgresReachColor() {
        return reachColor;
    }

    public void setHorizontalProgresReachColor(int color) {
        this.reachColor = color;
        // Redraws at once so the new colour shows.
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        String text = String.valueOf(getProgress());
        paint.setTextSize(height * 0.8f);
        float textWidth = paint.measureText(text);
        // Room is kept for the number plus half the height in gaps, a quarter on each side of it.
        // Width 300, height 40 and a text 30 wide leave a bar of 250, so progress 40 of 100
        // reaches 100.
        float barWidth = width - textWidth - height / 2f;
        // A max of zero or less draws nothing reached instead of dividing by zero.
        float reached = getMax() <= 0 ? 0 : barWidth * getProgress() / getMax();
        float top = height / 3f;
        float bottom = height * 2 / 3f;
        float left = getPaddingLeft();
        paint.setColor(reachColor);
        canvas.drawRect(left, top, left + reached, bottom, paint);
        paint.setColor(Color.parseColor("#E8E8E8"));
        canvas.drawRect(left + reached + textWidth + height / 2f, top, left + width, bottom, paint);
        paint.setColor(reachColor);
        canvas.drawText(text, left + reached + height / 4f, height * 0.75f, paint);
    }
}
