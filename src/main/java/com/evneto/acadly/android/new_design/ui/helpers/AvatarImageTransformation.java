/*
 * Turns a Picasso bitmap into a rounded-square avatar with a gray outline, converting sizes given
 * in dp to pixels when transform runs. The source is scaled to fit inside the border and clipped
 * to a rounded rectangle with a SRC_IN draw. The outline is then stroked, and the inputs are
 * recycled before the new bitmap is returned.
 */
package com.evneto.acadly.android.new_design.ui.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.squareup.picasso.Transformation;

public class AvatarImageTransformation implements Transformation {

    private final Context context;
    private final int size;
    private final int borderWidth;
    private final int cornerRadius;

    public AvatarImageTransformation(Context context, int size, int borderWidth, int cornerRadius) {
        this.context = context;
        this.size = size;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
    }

    /**
     * Defaults are a 40 dp square, a 1 dp border and 8 dp corners.
     */
    public AvatarImageTransformation(Context context) {
        this.context = context;
        size = 40;
        borderWidth = 1;
        cornerRadius = 8;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if(source != null && (context != null)) {
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 40 dp
            // gives 80 px, 1 dp gives (int) 2.5 = 2 px and 8 dp gives 16 px.
            int size = (int) (this.size * density + 0.5f);
            int borderWidth = (int) (this.borderWidth * density + 0.5f);
            int cornerRadius = (int) (this.cornerRadius * density + 0.5f);

            // The image fills the square minus a border on each side, 80 - 2 * 2 = 76 px in that
            // example, and is drawn at offset borderWidth so it sits exactly inside rect.
            int targetWidth = size - 2 * borderWidth;
            boolean recycle = false;
            Bitmap sourceBitmap = source;
            if(sourceBitmap.getWidth() != targetWidth || sourceBitmap.getHeight() != targetWidth) {
                sourceBitmap = Bitmap.createScaledBitmap(source, targetWidth, targetWidth, true);
                recycle = true;
            }

            Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            final Path path = new Path();
            final RectF rect = new RectF(borderWidth, borderWidth, size - borderWidth, size -
                    borderWidth);

            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            // The opaque fill from the default paint marks the rounded area, and SRC_IN keeps
            // source pixels only where that fill has alpha, which cuts off the corners.
            canvas.drawPath(path, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(sourceBitmap, borderWidth, borderWidth, paint);

            paint.setXfermode(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Utils.getColor(context.getResources(), R.color.gray_300));
            // The stroke is centred on the edge of rect, so half of it lies in the border margin
            // and half overlaps the edge of the image.
            paint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            if (recycle && (!sourceBitmap.isRecycled())) {
                sourceBitmap.recycle();
            }
            // Picasso requires a transformation that returns a new bitmap to recycle its input.
            if(!source.isRecycled()) {
                source.recycle();
            }
            return output;
        }
        return null;
    }

    @Override
    public String key() {
        // Picasso folds this key into the cache key of the transformed image.
        return "rounded";
    }
}
