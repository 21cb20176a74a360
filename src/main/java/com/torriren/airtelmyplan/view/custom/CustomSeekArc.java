/*
 * Draws a ring-shaped seek control and turns touches on it into progress. onDraw paints the full
 * 270-degree track, a coloured arc over the part covered by mProgress, and a round thumb at that
 * arc's end. onTouchEvent maps each touch point to an angle through updateOnTouch, and
 * updateProgress clamps the value, tells the listener and redraws. mMax and mProgress are the
 * shared state, and setmMax lowers the progress to a new maximum without notifying the listener.
 */
package com.torriren.airtelmyplan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torriren.airtelmyplan.R;

/**
 * A seek bar drawn as an open arc of 270 degrees, from the lower left round to the lower right.
 * Progress runs from 0 to the maximum. Dragging along the arc moves the progress and reports it
 * with fromUser true; setProgress reports with fromUser false.
 */
public class CustomSeekArc extends View {
    /**
     * Canvas angles start at three o'clock and grow clockwise, so 135 is the lower left, and 135 +
     * 270 = 405, which is 45, the lower right.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int mMax = 100;
    private int mProgress;
    private OnSeekArcChangeListener onSeekArcChangeListener;

    public interface OnSeekArcChangeListener {
        void onProgressChanged(CustomSeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(CustomSeekArc seekArc);

        void onStopTrackingTouch(CustomSeekArc seekArc);
    }

    public CustomSeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Six density-independent pixels, so at density 2 the stroke is 12 pixels wide.
        arcPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.colorWhiteLight));
        // The progress paint copies style, cap and width from the track paint before taking its
        // own colour, so both arcs have the same width.
        progressPaint.set(arcPaint);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorMainRed));
        thumbPaint.setColor(progressPaint.getColor());
    }

    public void setmMax(int max) {
        mMax = max;
        mProgress = Math.min(mProgress, max);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        onSeekArcChangeListener = listener;
    }

    /**
     * Clamps to 0..mMax, so 150 with a maximum of 100 becomes 100 and -5 becomes 0. It notifies
     * even when the value did not change; the touch path filters out unchanged values before
     * calling it.
     */
    private void updateProgress(int progress, boolean fromUser) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        if (onSeekArcChangeListener != null) {
            onSeekArcChangeListener.onProgressChanged(this, mProgress, fromUser);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius leaves twice the stroke width free at the edge, which equals the thumb's
        // radius, so the thumb is not clipped. A 200 by 200 view with a 6-pixel stroke gets a
        // radius of 100 - 12 = 88.
        float radius = Math.min(getWidth(), getHeight()) / 2f - arcPaint.getStrokeWidth() * 2;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Float arithmetic keeps fractions: progress 25 of 100 sweeps 67.5 degrees. A maximum of 0
        // draws no progress arc instead of dividing by zero.
        float sweep = mMax > 0 ? SWEEP_ANGLE * mProgress / mMax : 0;
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        // The thumb sits on the circle at the end of the progress arc; at progress 0 that is the
        // lower-left end.
        double thumbAngle = Math.toRadians(START_ANGLE + sweep);
        canvas.drawCircle(centerX + radius * (float) Math.cos(thumbAngle), centerY + radius * (float) Math.sin(thumbAngle),
                arcPaint.getStrokeWidth() * 2, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture while the arc is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onStartTrackingTouch(this);
                }
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onStopTrackingTouch(this);
                }
                break;
        }
        // Returning true claims every event, so the view also receives the moves and the release
        // of a gesture it started.
        return true;
    }

    /**
     * Turns the touch point into a position along the arc. A point in the gap at the bottom goes to
     * the nearer end. With a maximum of 10, a touch straight above the centre gives 5.
     */
    private void updateOnTouch(MotionEvent event) {
        // atan2 on screen coordinates, where y grows downward, gives the clockwise angle from
        // three o'clock, between -180 and 180 degrees.
        double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        // Measures the angle from the arc's start; adding 720 keeps the operand positive. A touch
        // straight above gives -90, and (-90 - 135 + 720) % 360 = 135.
        double along = (angle - START_ANGLE + 720) % 360;
        if (along > SWEEP_ANGLE) {
            // The gap spans 270 to 360, with its middle at 315. Values above 315 are nearer the
            // start, so 345 maps to 0, while 285 maps to the end, 270.
            along = along > SWEEP_ANGLE + (360 - SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        }
        int progress = (int) Math.round(along / SWEEP_ANGLE * mMax);
        // Skips unchanged values, so small moves within one step do not call the listener again.
        if (progress != mProgress) {
            updateProgress(progress, true);
        }
    }
}
