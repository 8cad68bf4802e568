/*
 * Shows a Picasso image as the background of a TextView. Picasso calls onPrepareLoad with the
 * placeholder, then onBitmapLoaded or onBitmapFailed. On failure the view falls back to a
 * name-based avatar over avatar_bg.
 */
package com.evneto.acadly.android.new_design.ui.helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.AppUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class AvatarTarget implements Target {

    private final TextView textView;
    private final String name;

    public AvatarTarget(TextView textView, String name) {
        this.textView = textView;
        this.name = name;
        // Clears earlier text so only the background shows unless the load fails.
        this.textView.setText("");
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // The stored name and the view go to AppUtil.setNameAvatar, and the avatar_bg background
        // is set after it returns.
        AppUtil.setNameAvatar(this.name, this.textView);
        this.textView.setBackground(Utils.getDrawable(this.textView.getResources(), R.drawable.avatar_bg));
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        this.textView.setBackground(new BitmapDrawable(this.textView.getResources(), bitmap));
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        this.textView.setBackground(placeHolderDrawable);
    }
}
