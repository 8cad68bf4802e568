/*
 * Keeps three matrices: base fits the image into the view, zoom holds the user's scale and pan in
 * view pixels, and draw is base followed by zoom, which is the matrix actually shown. Gestures
 * change zoom through zoomBy or a translate, and then apply rebuilds draw. apply also clamps draw
 * over the view and writes that correction back into zoom, so the next gesture starts from what is
 * on screen. A new image or size calls reset, which refits base and clears zoom.
 */
package com.evneto.acadly.android.util.pinchzoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for a full-screen picture: the image starts fitted and centred; pinching zooms it
 * between 1x and 4x around the fingers, dragging pans a zoomed image without showing empty space
 * beyond its edges, and a double tap toggles between 1x and 2x. A new image resets the zoom.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f, DOUBLE_TAP_SCALE = 2f;

    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix draw = new Matrix();
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes the view draw with setImageMatrix, so the matrices below alone decide where
        // the image sits.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The factor is the target scale over the current one, around the tapped point.
                // From 1x it is 2, giving 2x. From 3x it is 1/3, giving 1x.
                zoomBy((getScale() > 1f ? 1f : DOUBLE_TAP_SCALE) / getScale(), e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        // The gesture detector is fed only while no pinch runs, so a pinch's finger movement is
        // not also read as a pan.
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        // While zoomed, the parent is told not to intercept, so drags pan the image. At 1x the
        // parent may take the gesture.
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        return true;
    }

    /**
     * Reads only zoom's x scale. Zoom is only ever scaled equally on both axes and never rotated,
     * so this is the zoom level relative to the fitted image.
     */
    private float getScale() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float x, float y) {
        // The new total scale is clamped to 1..MAX_SCALE, and the factor actually applied is
        // target over current. At 3x, a factor of 2 gives 6, which is clamped to 4, so zoom is
        // scaled by 4/3 about the focus.
        float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
        zoom.postScale(target / getScale(), target / getScale(), x, y);
        apply();
    }

    /** Fits the image into the view, centred, at 1x. */
    private void reset() {
        // The super constructor may set an image (android:src) before these fields exist.
        if (zoom == null) return;
        Drawable d = getDrawable();
        zoom.reset();
        base.reset();
        // Without a view size or a positive intrinsic width, base stays identity. onSizeChanged
        // runs reset again once the view has a size.
        if (d != null && getWidth() > 0 && d.getIntrinsicWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps the zoomed image over the view: centred along a side that fits, edge to edge otherwise. */
    private void apply() {
        Drawable d = getDrawable();
        // draw maps through base first and then zoom, so zoom's translations are in view pixels.
        draw.set(base);
        draw.postConcat(zoom);
        if (d != null) {
            bounds.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            draw.mapRect(bounds);
            // An image narrower than the view is centred. Otherwise a gap at either edge is
            // closed: with a 1000-wide view and bounds 50..2050, dx = min(0, -50) + max(0, 1000 -
            // 2050) = -50, which moves the left edge to 0.
            float dx = bounds.width() <= getWidth() ? (getWidth() - bounds.width()) / 2f - bounds.left
                    : Math.min(0, -bounds.left) + Math.max(0, getWidth() - bounds.right);
            float dy = bounds.height() <= getHeight() ? (getHeight() - bounds.height()) / 2f - bounds.top
                    : Math.min(0, -bounds.top) + Math.max(0, getHeight() - bounds.bottom);
            // The correction goes into zoom as well as draw, so later gestures and getScale start
            // from the clamped position.
            zoom.postTranslate(dx, dy);
            draw.postTranslate(dx, dy);
        }
        setImageMatrix(draw);
    }
}
