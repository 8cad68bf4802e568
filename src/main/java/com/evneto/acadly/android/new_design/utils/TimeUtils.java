package com.evneto.acadly.android.new_design.utils;

import android.content.Context;

import com.evneto.acadly.R;

/**
 * This class has utility functions that generate strings related to Time and date
 */
public class TimeUtils {

    /**
     * Index 0 is Monday and 6 is Sunday, unlike java.util.Calendar where SUNDAY is 1; convert
     * before indexing.
     */
    public static String[] getShortDaysArray(Context context) {
        /*
         * This returns an array of short week day names, starting on Monday
         */
        return new String[]{
                context.getString(R.string.day_of_week_short_monday),
                context.getString(R.string.day_of_week_short_tuesday),
                context.getString(R.string.day_of_week_short_wednesday),
                context.getString(R.string.day_of_week_short_thursday),
                context.getString(R.string.day_of_week_short_friday),
                context.getString(R.string.day_of_week_short_saturday),
                context.getString(R.string.day_of_week_short_sunday)
        };
    }
}
