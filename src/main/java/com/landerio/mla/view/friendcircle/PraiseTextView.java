package com.landerio.mla.view.friendcircle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The line of who liked a moment, shown under it. The app only shows or hides it; its text is set like any
 * TextView's.
 */
public class PraiseTextView extends AppCompatTextView {

    public PraiseTextView(Context context) {
        super(context);
    }

    public PraiseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
