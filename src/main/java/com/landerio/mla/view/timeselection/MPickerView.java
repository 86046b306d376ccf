/*
 * The selection index and moveOffset (the drag in pixels) are the shared state. onTouchEvent adds
 * each drag step to the offset and moves the index whenever the offset passes half a row. onDraw
 * draws the rows around the index, shifted by the offset. Release puts the offset back to zero and
 * reports the selection. With an empty list nothing is drawn and no selection is reported. setData
 * also clears the offset, so new data always starts at rest.
 */
package com.landerio.mla.view.timeselection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll picker: a column of texts with the selected one in the middle, bigger and in the select
 * colour (with the unit set by setText after it). Dragging moves the column; on release it settles
 * on the nearest text and tells the listener.
 */
public class MPickerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mDataList = new ArrayList<>();
    private int mSelectPosition;
    private String unit = "";
    private int selectTextColor = 0xFF333333;
    private int normalTextColor = 0xFF999999;
    private float textSize;
    private float itemHeight;
    /**
     * Pixels the column is dragged beyond the selected row; zero at rest.
     */
    private float moveOffset;
    private float lastY;
    private OnSelectListener onSelectListener;

    public MPickerView(Context context) {
        this(context, null);
    }

    public MPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3 the text is 48 px and each row 120 px.
        float density = getResources().getDisplayMetrics().density;
        textSize = 16 * density;
        itemHeight = 40 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param selected index shown as selected; out of range selects the first
     */
    public void setData(List<String> list, int selected) {
        // The given list is kept, not copied, so later changes to it show on the next draw.
        mDataList = list == null ? new ArrayList<String>() : list;
        mSelectPosition = selected >= 0 && selected < mDataList.size() ? selected : 0;
        moveOffset = 0;
        invalidate();
    }

    /**
     * The unit drawn after the selected text (e.g. "年", "月").
     */
    public void setText(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    /**
     * @param color RGB; an alpha of 0 is taken as opaque
     */
    public void setSelectTextColor(int color) {
        // 0x5DCB65 becomes 0xFF5DCB65; 0x805DCB65 is kept as it is.
        selectTextColor = (color & 0xFF000000) == 0 ? color | 0xFF000000 : color;
        invalidate();
    }

    public String getContent() {
        return mDataList.isEmpty() ? "" : mDataList.get(mSelectPosition);
    }

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for three rows wide and five rows tall, 360 by 600 at density 3; resolveSize lets
        // an exact or smaller parent size win.
        setMeasuredDimension(resolveSize((int) (itemHeight * 3), widthMeasureSpec),
                resolveSize((int) (itemHeight * 5), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // Rows drawn on each side of the middle: height 600 and row 120 give 2 plus 1, so 3. The
        // extra row covers rows cut off at the edges while dragging.
        int visible = (int) (getHeight() / itemHeight / 2) + 1;
        for (int i = -visible; i <= visible; i++) {
            int index = mSelectPosition + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + moveOffset;
            boolean selected = i == 0;
            paint.setColor(selected ? selectTextColor : normalTextColor);
            paint.setTextSize(selected ? textSize * 1.2f : textSize);
            String text = mDataList.get(index) + (selected ? unit : "");
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so this puts the middle of the text, not its baseline, on y.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Taking the down event is what makes the moves and the release come to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                // a full item's move shifts the selection by one, within the list
                while (moveOffset > itemHeight / 2 && mSelectPosition > 0) {
                    // Dragging down past half a row selects the previous item and takes a row off
                    // the offset: row 120 and offset 70 give offset -50. At the first item the
                    // offset is not reduced, so the column can be pulled past it until release.
                    mSelectPosition--;
                    moveOffset -= itemHeight;
                }
                while (moveOffset < -itemHeight / 2 && mSelectPosition < mDataList.size() - 1) {
                    mSelectPosition++;
                    moveOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The column jumps back to the selected row without animation; the listener gets
                // the text without the unit.
                moveOffset = 0;
                invalidate();
                if (onSelectListener != null && !mDataList.isEmpty()) {
                    onSelectListener.onSelect(this, getContent());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSelectListener {
        void onSelect(View view, String text);
    }
}
