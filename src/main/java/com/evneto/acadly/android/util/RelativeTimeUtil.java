package com.evneto.acadly.android.util;

import android.content.Context;

import com.evneto.acadly.R;

public class RelativeTimeUtil {

    /**
     * Returns the "time ago" wording for the time passed
     * @param Ctx to get context
     * @param time for which relative description is returned
     * @return relative/latest description of time passed
     */
    public static String getTimeAgo(Context Ctx, long time) {
        // Values below 10^12 are taken as seconds; for example, 1,700,000,000 becomes
        // 1,700,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        long now = System.currentTimeMillis();
        // Future and non-positive times both read as "just now".
        if (time > now || time <= 0) {
            return Ctx.getString(R.string.just_now_text);
        }
        final long diff = now - time;
        //less than a minutes old
        if (diff < 60 * 1000) {
            return Ctx.getString(R.string.just_now_text);
        }
        //one minute old
        else if (diff < 2 * 60 * 1000) {
            return Ctx.getString(R.string.a_minute_ago_text);
        }
        //less than fifty minutes old
        else if (diff < 50 * 60 * 1000) {
            // The cast comes before the division, which works because diff is under 50 minutes
            // here; 185,000 ms gives 3.
            return Ctx.getString(R.string.minutes_ago_placeholder_text, (int) diff / (60 * 1000));
        }
        //an hour old
        else if (diff < 90 * 60 * 1000){
            return Ctx.getString(R.string.an_hour_ago_text);
        }
        //less than a day old
        else if (diff < 24 * 60 * 60 * 1000) {
            // Below 86,400,000 ms diff fits in an int, so casting before dividing is exact;
            // 7,500,000 ms gives 2.
            return Ctx.getString(R.string.hours_ago_placeholder_text,
                    (int) diff / (60 * 60 * 1000));
        }
        //yesterday
        else if (diff < 48 * 60 * 60 * 1000) {
            return Ctx.getString(R.string.yesterday_text);
        } else {
            // Here the division comes before the cast, because diff may exceed int range.
            return Ctx.getString(R.string.days_ago_placeholder_text, (int) (diff / (24 * 60 * 60 * 1000)));
        }
    }

}
