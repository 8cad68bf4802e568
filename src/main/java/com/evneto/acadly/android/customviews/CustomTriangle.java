/*
 * A custom view that fills a triangle in its paint colour, which is red until setColor changes it.
 * Each draw rebuilds the path from the current width, so the shape follows size changes. onDraw
 * always requests the NORTH direction, which puts the base along the bottom and the apex at the
 * top centre. setColor updates the paint and invalidates the view to trigger a redraw.
 */
package com.evneto.acadly.android.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

public class CustomTriangle extends View {

    public static enum Direction {
        NORTH, SOUTH, EAST, WEST
    }

    Path path;
    Paint paint;

    public CustomTriangle(Context context) {
        super(context);
        initPaint();
    }

    public CustomTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private Path createPath(CustomTriangle.Direction d) {
        Point a = new Point();
        Point b = new Point();
        Point c = new Point();
        a.x = 0;
        a.y = 0;

        // Only the width is used, so the NORTH triangle is w tall; for example, w=100 gives the
        // points (0,100), (100,100) and (50,0), and a view shorter than its width cuts off part of
        // the shape.
        int w = this.getWidth();





        if (d == CustomTriangle.Direction.NORTH) {
            a.x = 0;
            a.y = w;
            b = new Point(a.x + w, a.y);
            c = new Point(a.x + w / 2, a.y - w);
        } else if (d == CustomTriangle.Direction.SOUTH) {

            b = new Point(a.x + w, a.y);
            c = new Point(a.x + w / 2, a.y + w);
        } else if (d == CustomTriangle.Direction.EAST) {
            b = new Point(a.x, a.y + w);
            c = new Point(a.x - w, a.y + w / 2);
        } else if (d == CustomTriangle.Direction.WEST) {
            b = new Point(a.x, a.y + w);
            c = new Point(a.x + w, a.y + w / 2);
        }

        // The path is left open; with the FILL style it is filled as if closed back to a.
        Path path = new Path();
        path.moveTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);

        return path;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path = createPath(CustomTriangle.Direction.NORTH);
        canvas.drawPath(path, paint);
    }

    // set color
    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
