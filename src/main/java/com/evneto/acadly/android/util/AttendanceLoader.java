/*
 * Draws a circular progress indicator and reports when it completes. setMax and setProgress keep
 * the range and value under the view's lock and schedule a redraw with postInvalidate. The style,
 * colour, width and text setters change the paints and redraw at once with invalidate. Each onDraw
 * reads those fields to draw the background ring, then the progress arc or sector starting at
 * twelve o'clock, and, in stroke style only, the percentage.
 */
package com.evneto.acadly.android.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills as the instructor's attendance discovery runs, with the percentage done in its
 * middle. Tells its listener once when the progress reaches the maximum.
 */
public class AttendanceLoader extends View {

    /** Ring style: only the ring's outline, filled as progress grows. */
    public static final int STROKE = 0;
    /** Ring style: the ring's outline with the progress drawn as a filled sector. */
    public static final int FILL = 1;

    public interface OnProgressListener {
        void progressToComplete();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int max = 100;
    private int progress;
    private int ringStyle = STROKE;
    private float ringWidth = 4f;
    private OnProgressListener onProgressListener;

    public AttendanceLoader(Context context) {
        this(context, null);
    }

    public AttendanceLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendanceLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.BLUE);
        textPaint.setColor(Color.BLUE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32f);
    }

    /**
     * Rejecting zero or negative values here keeps max positive, so the divisions by max in onDraw
     * never divide by zero.
     */
    public synchronized void setMax(int max) {
        if (max <= 0) {
            throw new IllegalArgumentException("max must be positive");
        }
        this.max = max;
        // postInvalidate rather than invalidate lets setMax and setProgress be called off the UI
        // thread, for example from the discovery's callbacks.
        postInvalidate();
    }

    /** Clamped to 0..max; reaching max tells the listener (each time it is reached anew). */
    public synchronized void setProgress(int progress) {
        int clamped = Math.max(0, Math.min(progress, max));
        // The check compares the old value with max, so the listener fires only on the step into
        // max. For example, with max 100, going from 50 to 100 fires it, while 100 to 150 (clamped
        // to 100) does not.
        boolean completed = clamped == max && this.progress != max;
        this.progress = clamped;
        postInvalidate();
        if (completed && onProgressListener != null) {
            // The listener runs on the caller's thread while this view's lock is still held.
            onProgressListener.progressToComplete();
        }
    }

    public void setRingStyle(int ringStyle) {
        this.ringStyle = ringStyle;
        invalidate();
    }

    public void setRingColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    public void setRingProgressColor(int color) {
        progressPaint.setColor(color);
        textPaint.setColor(color);
        invalidate();
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
        invalidate();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringWidth / 2f;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so a thick ring is not clipped at the edges. It is
        // sized to the shorter side, so a 200×100 view with width 4 gives (2,2,98,98), placed at
        // the top-left.
        oval.set(half, half, size - half, size - half);
        ringPaint.setStrokeWidth(ringWidth);
        canvas.drawOval(oval, ringPaint);

        // Progress 25 of 100 sweeps 90 degrees clockwise from the top.
        float sweep = 360f * progress / max;
        boolean fill = ringStyle == FILL;
        progressPaint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        // Passing fill as useCenter turns the arc into a pie sector in FILL style.
        canvas.drawArc(oval, -90f, sweep, fill, progressPaint);

        if (!fill) {
            // The percentage uses integer division, so progress 1 of 3 shows "33%".
            String text = (100 * progress / max) + "%";
            // ascent is negative, so with ascent -30 and descent 8 the baseline moves 11 pixels
            // below the middle, which centres the glyphs vertically.
            float y = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, size / 2f, y, textPaint);
        }
    }
}
