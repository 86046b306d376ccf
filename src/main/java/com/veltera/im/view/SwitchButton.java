/*
 * The open flag is the only state; openSwitch and closeSwitch set it and invalidate, and onDraw
 * paints a rounded track and a white knob from it.
 */
package com.veltera.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch of the friend and group settings. It only shows its state; the screen's click
 * listener decides and calls openSwitch / closeSwitch.
 */
public class SwitchButton extends View {

    private boolean open;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so the screen's click listener fires; nothing here changes open on a touch.
        setClickable(true);
    }

    public boolean isSwitchOpen() {
        return open;
    }

    public void openSwitch() {
        open = true;
        invalidate();
    }

    public void closeSwitch() {
        open = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 52 by 30 dp, which resolveSize keeps unless the parent's measure spec is
        // smaller or exact.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // The track is at most 1.75 times the height, e.g. 30 px high gives 52.5 px, so a wider
        // view leaves space to the right.
        float w = Math.min(getWidth(), h * 1.75f);
        paint.setColor(open ? 0xFF2DB87D : 0xFFDDDDDD);
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob's radius is 2 px short of half the height, leaving a rim of track colour; it
        // sits at the right end when open.
        canvas.drawCircle(open ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
