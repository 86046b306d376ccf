package com.landerio.mla.view.fourcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a 4-digit verification code: an EditText that accepts at most four digits and draws
 * them in four boxes, the box waiting for the next digit highlighted. Callers listen with
 * addTextChangedListener (SendCodeActivity submits once the text has four characters); the caret
 * always stays at the end, so digits are typed and deleted in order.
 */
public class CaptchaInputView extends AppCompatEditText {

    public static final int CODE_LENGTH = 4;

    private static final int BOX_COLOR = Color.parseColor("#E5E5E5");
    private static final int BOX_ACTIVE_COLOR = Color.parseColor("#2BB673");
    private static final int DIGIT_COLOR = Color.parseColor("#333333");

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float boxGap;
    private float boxRadius;

    public CaptchaInputView(Context context) {
        super(context);
        init();
    }

    public CaptchaInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CaptchaInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        boxGap = dp(12);
        boxRadius = dp(6);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(1.5f));
        digitPaint.setColor(DIGIT_COLOR);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setTextSize(getTextSize());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Keeps the caret after the last digit: a digit can't be inserted or deleted mid-code.
        Editable text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The digits are drawn in boxes instead of as a line of text, so super.onDraw is skipped.
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float half = boxPaint.getStrokeWidth() / 2;
        float side = Math.min(height - 2 * half, (width - boxGap * (CODE_LENGTH - 1)) / CODE_LENGTH);
        if (side <= 0) {
            return;
        }
        // The row of boxes is centred in the view.
        float start = left + (width - (side * CODE_LENGTH + boxGap * (CODE_LENGTH - 1))) / 2;
        float boxTop = top + (height - side) / 2;

        String code = getText() == null ? "" : getText().toString();
        Paint.FontMetrics metrics = digitPaint.getFontMetrics();
        float baseline = boxTop + side / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float boxLeft = start + i * (side + boxGap);
            box.set(boxLeft + half, boxTop + half, boxLeft + side - half, boxTop + side - half);
            boolean active = i == code.length() && isFocused();
            boxPaint.setColor(active || i < code.length() ? BOX_ACTIVE_COLOR : BOX_COLOR);
            canvas.drawRoundRect(box, boxRadius, boxRadius, boxPaint);
            if (i < code.length()) {
                canvas.drawText(String.valueOf(code.charAt(i)), boxLeft + side / 2, baseline, digitPaint);
            }
        }
    }
}
