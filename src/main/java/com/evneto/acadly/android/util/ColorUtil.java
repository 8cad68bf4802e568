package com.evneto.acadly.android.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the colour names used for class and activity dates ("blue", "pink", "red", "green",
 * "grey", "cyan", "normalGreyColor") into colour values, with the same resources as
 * TextViewColorUtil.
 */
public class ColorUtil {

    private static final Map<String, Integer> COLORS = new HashMap<>();

    static {
        COLORS.put("blue", R.color.blueColor);
        COLORS.put("cyan", R.color.cyanColor);
        COLORS.put("grey", R.color.greyColor);
        COLORS.put("pink", R.color.pinkColor);
        COLORS.put("red", R.color.textcolor_red);
        COLORS.put("green", R.color.appgreenColor);
        COLORS.put("normalGreyColor", R.color.normalGreyColor);
    }

    /** An unknown name gives the normal grey. */
    public static int getColorIdFromString(Context context, String color) {
        Integer res = COLORS.get(color);
        return ContextCompat.getColor(context, res != null ? res : R.color.normalGreyColor);
    }
}
