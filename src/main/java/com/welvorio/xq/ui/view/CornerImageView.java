/*
 * Image view that clips its drawing to a rounded rectangle the size of the view, with the corner
 * radius read from the radius attribute. The scale type is fixed to center crop so the image fills
 * the clipped area. The clip rectangle is updated in onSizeChanged and applied in onDraw around
 * the normal image drawing.
 */
package com.welvorio.xq.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welvorio.xq.base.R;

public class CornerImageView extends AppCompatImageView {
    //路径
    private Path path;
    //圆角半径
    private int radius;
    //圆角区域
    private RectF rectF;

    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        super.setScaleType(ScaleType.CENTER_CROP);//让圆角不受scaleType影响
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView);
        // The radius is 9 pixels when the attribute is absent; getDimensionPixelSize turns dp
        // values into whole pixels.
        radius = typedArray.getDimensionPixelSize(R.styleable.CornerImageView_radius, 9);
        typedArray.recycle();

        path = new Path();
        rectF = new RectF();

    }

    /**
     * Always reports center crop, matching the type that init sets.
     */
    @Override
    public ScaleType getScaleType() {
        return ScaleType.CENTER_CROP;
        //只支持可用于实现圆角的ScaleType（这是控制图片的缩放方式及显示方式）
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        rectF.set(0, 0, w, h);
        //设置圆角区域（根据imageview的宽高。）
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制圆角
        canvas.save();
        // restore() undoes the clip set from this path, so the clip limits only the image drawn by
        // super.onDraw.
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        //Path：一系列直线或曲线（轮廓、几何图形）组成的路径。Direction.CW  顺时针方向
        canvas.clipPath(path);
        super.onDraw(canvas);
        //只有被clipPath定义过区域的绘制内容，才显示出来。
        canvas.restore();
    }

}
