/*
 * Starts Picasso image loads, each overload choosing its placeholder and transformation. The two
 * Target overloads crop to a bordered rounded square through AvatarImageTransformation at its
 * default sizes. The ImageView overload applies SquareTransform and fits the result to the view.
 */
package com.evneto.acadly.android.new_design.ui.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.CircularLoaderDrawable;
import com.evneto.acadly.android.util.SquareTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class AcadlyImageHelper {

    /**
     * An AvatarTarget argument selects this overload over the Target one because it is the more
     * specific type, so such targets get the logo placeholder.
     */
    public static void loadImage(final Context context, String url, final AvatarTarget avatarTarget) {
        Picasso.get()
                .load(url)
                .placeholder(Utils.getDrawable(context.getResources(), R.mipmap.onboarding_logo))
                .transform(new AvatarImageTransformation(context))
                .into(avatarTarget);
    }

    public static void loadImage(final Context context, String url, final Target target) {
        Picasso.get()
                .load(url)
                .placeholder(new CircularLoaderDrawable(context, Utils.getColor(context.getResources(), R.color.gray_900)))
                .transform(new AvatarImageTransformation(context))
                .into(target);
    }

    /**
     * fit() makes Picasso wait until the view is measured and then resize the image to its bounds.
     */
    public static void loadImage(String url, ImageView imageView) {
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.placeholder)
                .transform(new SquareTransform())
                .fit()
                .into(imageView);
    }
}
