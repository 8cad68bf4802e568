package com.evneto.acadly.android.util;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Reads colour selectors the same way on every API level.
 */
public class CompatibilityUtil {

    public static ColorStateList getTextViewColorStateList(Context context, int colorRes) {
        return AppCompatResources.getColorStateList(context, colorRes);
    }
}
