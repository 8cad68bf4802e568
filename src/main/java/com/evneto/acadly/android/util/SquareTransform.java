package com.evneto.acadly.android.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Crops an image to the centred square of its shorter side, so avatars are never stretched.
 */
public class SquareTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        if (result != source) source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "square()";
    }
}
