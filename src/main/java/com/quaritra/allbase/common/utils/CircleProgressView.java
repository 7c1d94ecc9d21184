/*
 * Draws a light-gray full ring, then a green arc over the progress share of the circle, then the
 * percentage as text; setProgress stores the value and requests a redraw.
 */
package com.quaritra.allbase.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度: a ring filled clockwise to the percentage, with the number in the middle.
 * setProgress may be called off the UI thread.
 */
public class CircleProgressView extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * volatile because setProgress may write it from any thread while onDraw reads it on the UI
     * thread.
     */
    private volatile int mProgress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int percent) {
        mProgress = percent;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a twelfth of the shorter side, and the oval is inset by one stroke. For a
        // 120 px view: stroke 10, oval from 10 to 110.
        float stroke = size / 12f;
        mRingPaint.setStrokeWidth(stroke);
        mOval.set(stroke, stroke, size - stroke, size - stroke);
        mRingPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(Color.rgb(103, 200, 77));
        // The arc starts at -90 degrees, which is twelve o'clock; progress 25 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mRingPaint);
        mTextPaint.setTextSize(size / 5f);
        // Text is a fifth of the size, and its baseline is lowered by size/14 so it sits near the
        // vertical middle.
        canvas.drawText(mProgress + "%", size / 2, size / 2 + size / 14f, mTextPaint);
    }
}
