/*
 * Draws a round progress badge: a filled outer disc, a smaller inner disc inset by circleWidth,
 * and a progress arc that starts at the top and grows clockwise. Colours and widths come from the
 * RoundLoadView attributes in the constructor. setProgress starts a background thread that either
 * advances mProgress every 100 ms and asks for redraws until stopped, or resets the progress to
 * zero. A generation counter makes an older animation thread stop when setProgress is called
 * again.
 */
package com.veltera.im.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.veltera.im.R;

public class RoundnessView extends View{

    private static final String TAG = "CircleProgressView";
    private int maxColor;
    private int minColor;
    private int progressColor;
    private int circleWidth=12;
    private int progressWidth=12;
    private int mMaxProgress=100;
    private int mProgress=0;
    private Paint mPaint;
    private Context mContext;
    /**
     * start and generation are written on the caller's thread and read by the animation thread, so
     * both are volatile.
     */
    private volatile boolean start=false;
    private volatile int generation=0;
    public RoundnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundLoadView);
        int n = ta.getIndexCount();

        // Only attributes present in XML are visited, so missing colours stay 0 and missing widths
        // keep their field defaults of 12.
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if(attr== R.styleable.RoundLoadView_maxcolor){
                maxColor=ta.getColor(attr,0xff00ff00);
            }else if(attr== R.styleable.RoundLoadView_mincolor){
                minColor=ta.getColor(attr,0xff00ff00);
            }else if(attr== R.styleable.RoundLoadView_circleWidth){
                circleWidth=ta.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()));

            }else if(attr== R.styleable.RoundLoadView_progressColor){
                progressColor=ta.getColor(attr,0xff00ff00);
            }else if(attr== R.styleable.RoundLoadView_progressWidth){
                progressWidth=ta.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()));

            }
        }
        ta.recycle();
        this.mContext=context;
        mPaint = new Paint();

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        //if支持正方形,获取正方形的边长
        int squareLenght = width > height ? height : width;
        // The centre and radii come from the width alone and cy equals cx, so the drawing assumes
        // the view is at least as tall as it is wide.
        int cx=getWidth()/2;
        int cy=cx;
        int radius=cx-circleWidth;
        // With width 200 and both widths 12: cx is 100, the inner disc radius is 88 and the arc
        // radius is 94, so the 12-pixel stroke spans 88 to 100 and its outer edge meets the view
        // edge.
        int pradius=cx-progressWidth/2;
        mPaint.setAntiAlias(true); //设置抗锯齿



        //绘制最底层的圆
        mPaint.setColor(maxColor); // 设置颜色
        mPaint.setStyle(Paint.Style.FILL); //设置实心
        mPaint.setStrokeWidth(2); //设置圆环的宽度
        canvas.drawCircle(cx, cy, cx, mPaint); //画出圆

        mPaint.setAntiAlias(true); //设置抗锯齿
        mPaint.setStyle(Paint.Style.FILL); //设置实心
        mPaint.setColor(minColor); // 设置颜色
        canvas.drawCircle(cx, cy, radius, mPaint); //画出圆

        mPaint.setAntiAlias(true); //设置抗锯齿
        mPaint.setStrokeWidth(progressWidth); //设置圆环的宽度
        mPaint.setStyle(Paint.Style.STROKE); //设置空心
        mPaint.setColor(progressColor); // 设置颜色
        RectF  rectF=new RectF(cx-pradius,cx-pradius,cx+pradius,cx+pradius);
        // The sweep is mProgress/mMaxProgress of a full turn, starting from the top: progress 25
        // of 100 draws 90 degrees.
        canvas.drawArc(rectF,-90,(float)mProgress/mMaxProgress*360,false,mPaint);
    }
    /**
     * The progress argument is stored in circleWidth, not mProgress; the thread then overwrites
     * circleWidth with 60 while running or 30 when stopped.
     */
    public void setProgress(int progress,boolean start) {

        this.start=start;
        this.circleWidth = progress;
        // Each call takes a new generation number, so a loop from an earlier call sees the
        // mismatch and exits after its current step.
        final int gen = ++generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (RoundnessView.this.start){
                    while (RoundnessView.this.start && generation == gen){
                        try {
                            circleWidth = 60;
                            // mProgress grows by one every 100 ms with no upper limit; reaching
                            // 100 takes ten seconds, and drawArc draws sweeps of 360 or more as a
                            // full circle.
                            mProgress=mProgress+1;
                            Thread.sleep(100);
                            // postInvalidate is used because this runs off the UI thread.
                            postInvalidate();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }else {
                    // Stopping resets the progress to zero and redraws once; the false start flag
                    // also ends any running loop.
                    circleWidth = 30;
                    mProgress=0;
                    postInvalidate();
                }

            }
        }).start();

    }

}
