/*
 * Draws and runs a two-state toggle. The checked flag is its only state. Taps go through toggle to
 * setChecked, which stores the flag, asks for a redraw and notifies the listener, and onDraw
 * paints the track and knob from that flag alone.
 */
package com.welvorio.xq.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.welvorio.xq.base.R;

/**
 * An on/off switch: a rounded track, green when on, with a white knob at its right (on) or left
 * (off) end. A tap toggles it and tells the listener.
 */
public class SwitchButton extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Registered through super; a later setOnClickListener call on this view replaces it, and
        // taps then stop toggling.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 52 x 30 dp; resolveSize keeps that unless the parent sets an exact size or a
        // smaller limit.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height is both the track's corner radius, which gives round ends, and the knob
        // centre's distance from either end; e.g. 104 x 60 px gives r 30, knob radius 25.2 and,
        // when checked, a knob centre at x 74.
        float r = h / 2f;
        paint.setColor(ContextCompat.getColor(getContext(), checked ? R.color.base_accent : R.color.base_switch_off));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        float inset = h * 0.08f;
        float cx = checked ? w - r : r;
        canvas.drawCircle(cx, r, r - inset, paint);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so the listener only hears real changes,
        // whether they come from a tap or from code.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
