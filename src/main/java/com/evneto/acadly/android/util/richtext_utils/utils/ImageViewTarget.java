/*
 * Shows a Picasso load in an ImageView and keeps a ProgressBar visible from onPrepareLoad until
 * the bitmap arrives or the load fails. On failure it shows the drawable Picasso passes in, which
 * may be null and then clears the image.
 */
package com.evneto.acadly.android.util.richtext_utils.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageViewTarget implements Target {

    private ImageView imageView;
    private ProgressBar progressBar;

    /**
     * Picasso keeps only a weak reference to a Target, so the caller must hold this object until
     * the load ends.
     */
    public ImageViewTarget(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable placeHolderDrawable) {
        imageView.setImageDrawable(placeHolderDrawable);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        imageView.setImageBitmap(bitmap);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        imageView.setImageDrawable(placeHolderDrawable);
        progressBar.setVisibility(View.VISIBLE);
    }
}
