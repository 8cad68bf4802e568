/*
 * Maps each date or time style to an integer key and a SimpleDateFormat pattern string, which
 * DateTimeExt reads through getFormat(). The two server patterns have no spaces, and the quoted
 * 'T' prints a literal letter T between the date and the time.
 */
package com.evneto.acadly.android.new_design.ui.datetime;

public enum  AcadlyDateTimeFormat {
    DATE_TIME_SERVER(1, "yyyyMMdd'T'HH:mm"),
    DATE_SERVER(2, "yyyyMMdd"),
    /**
     * hh is the 1 to 12 hour and a is the AM/PM marker, so the hour 0 prints as 12.
     */
    DATE_TIME(3, "hh:mm a, MMM dd, yyyy"),
    DATE_DESCRIPTIVE(4, "EEEE, MMM dd, yyyy"),
    DATE_FULL(5, "EEE, MMM dd, yyyy"),
    DATE_STANDARD(6, "MMM dd, yyyy"),
    MONTH_NAME_SHORT(7, "MMM"),
    DAY_NAME_FULL(8, "EEEE"),
    DAY_NAME_SHORT(9, "EEE"),
    DAY_IN_MONTH(10, "dd"),
    TIME_12H(11, "hh:mm a"),
    TIME_24H(12, "HH:mm"),;

    private final int key;
    private final String format;

    AcadlyDateTimeFormat(int key, String format) {
        this.key = key;
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    public int getKey() {
        return key;
    }
}
