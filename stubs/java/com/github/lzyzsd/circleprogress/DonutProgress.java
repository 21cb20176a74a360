/*
 * Draws the ring with fixed styling and no text, unlike the library view, which reads its XML
 * attributes and shows the progress as text in the middle.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the DonutProgress view of com.github.lzyzsd:circleprogress, which is not served
 * here. It keeps a maximum and a progress and draws the ring, its done part from the top
 * clockwise.
 */
public class DonutProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int max = 100;
    private int progress;

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.rgb(224, 224, 224));
        donePaint.set(ringPaint);
        donePaint.setColor(Color.rgb(211, 47, 47));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ring, ringPaint);
        if (max > 0) {
            canvas.drawArc(ring, -90, 360f * Math.min(progress, max) / max, false, donePaint);
        }
    }
}
