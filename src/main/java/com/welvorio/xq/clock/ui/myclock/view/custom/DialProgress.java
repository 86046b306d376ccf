/*
 * Draws a fixed 270-degree track and, over it, a second arc whose sweep is value / maxValue of
 * that track, clamped to the range 0 to 1. The text from getPercent is centred in the view. Both
 * setters call invalidate, so a new value or maximum appears on the next draw.
 */
package com.welvorio.xq.clock.ui.myclock.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dial of the monthly summary: an arc filled to value/maxValue (the month's attendance rate)
 * with the rate in per cent in its middle.
 */
public class DialProgress extends View {
    private float maxValue = 100;
    private float value;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DialProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(8 * density);
        track.setColor(0xFFE6E6E6);
        progress.setStyle(Paint.Style.STROKE);
        progress.setStrokeWidth(8 * density);
        progress.setColor(0xFF5DCB65);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(20 * density);
        text.setColor(0xFF333333);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /** The value as a share of the maximum, in whole per cent (0 when there is no maximum). */
    public String getPercent() {
        // Rounds and does not clamp: a value of 0.956 with a maximum of 1 gives "96%", and a value
        // above the maximum gives more than 100 per cent even though the arc stops when full.
        return (maxValue <= 0 ? 0 : Math.round(value * 100 / maxValue)) + "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the full stroke width keeps the whole stroke inside the view's bounds.
        float inset = track.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Angles are clockwise from three o'clock, so starting at 135 degrees and sweeping 270
        // leaves a 90-degree gap centred at the bottom.
        canvas.drawArc(oval, 135, 270, false, track);
        // For example, value 45 with maximum 100 gives a share of 0.45 and a sweep of 121.5
        // degrees; a maximum of 0 or less draws no progress and avoids dividing by it.
        float share = maxValue <= 0 ? 0 : Math.min(1, Math.max(0, value / maxValue));
        canvas.drawArc(oval, 135, 270 * share, false, progress);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline to put
        // the text's middle on the centre line.
        canvas.drawText(getPercent(), getWidth() / 2f, getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
    }
}
