/*
 * Applies the bundled font asset to a TextView; if anything fails, the error is printed and the
 * view keeps its typeface.
 */
package com.evneto.acadly.android.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class TypeFaceUtils {
    public static void setTextViewAcadlyTypefaceFont(Context context, TextView iconTextView) {
        try {
            // A new Typeface is loaded from assets on every call.
            Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), "acadly-webfont.ttf");
            iconTextView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
