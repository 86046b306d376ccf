/*
 * Draws a grey full ring, a green arc over it sized by value against maxValue, and the value as
 * text in the middle. The setters store the number and call invalidate, so each onDraw recomputes
 * everything from the current size.
 */
package com.landerio.mla.view.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with value out of maxValue (100 unless set), the value
 * written in its middle as a percent. Used by the home page's attendance and school cards.
 */
public class CircleProgress extends View {

    private float value;
    private float maxValue = 100;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // Before layout the size is 0, so nothing is drawn.
        if (size <= 0) {
            return;
        }
        float stroke = size / 10;
        ringPaint.setStrokeWidth(stroke);
        // For a 200 by 100 view, size 100 and stroke 10 give the oval (60, 10) to (140, 90):
        // centred, and inset by a full stroke.
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        ringPaint.setColor(Color.parseColor("#E8E8E8"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#5DCB65"));
        // Value is clamped to maxValue, and a maxValue of 0 or below draws no arc rather than
        // dividing by zero; value 150 with maxValue 100 sweeps 360.
        float sweep = maxValue <= 0 ? 0 : 360 * Math.min(value, maxValue) / maxValue;
        canvas.drawArc(oval, -90, sweep, false, ringPaint);
        textPaint.setTextSize(size / 5);
        // Uses value itself cast to int, not the clamped share, so 72.9 shows as 72%.
        canvas.drawText((int) value + "%", getWidth() / 2f, getHeight() / 2f + size / 14, textPaint);
    }
}
