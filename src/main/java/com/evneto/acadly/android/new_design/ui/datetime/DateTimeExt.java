/*
 * Turns epoch-second timestamps, given as a long or as numeric text, and the current moment into
 * text using AcadlyDateTimeFormat patterns. By default it uses the locale from LocaleUtils. It
 * also renders hour and minute pairs as 12- or 24-hour clock strings and converts HH:mm text to
 * the 12-hour form. Each call builds a new SimpleDateFormat, and because no time zone is set,
 * output follows the device's default zone.
 */
package com.evneto.acadly.android.new_design.ui.datetime;

import androidx.annotation.IntRange;

import com.evneto.acadly.android.new_design.ui.locale.LocaleUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DateTimeExt {

    private static Date toDate(long epochSecs) {
        // Inputs are in seconds, but Date takes milliseconds. For example, 90 becomes 90000 ms.
        return new Date(epochSecs * 1000L);
    }

    private static Date toDateFromString(String epochSecs) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text, and nothing
        // here catches it.
        return toDate(Long.parseLong(epochSecs));
    }

    private static SimpleDateFormat createAppFormat(AcadlyDateTimeFormat format) {
        return createFormat(format, LocaleUtils.getAppLocale());
    }

    private static SimpleDateFormat createFormat(AcadlyDateTimeFormat format, Locale locale) {
        return new SimpleDateFormat(format.getFormat(), locale);
    }

    public static String getFormattedDate(String epochSeconds, AcadlyDateTimeFormat dateTimeFormat) {
        return getFormattedDate(epochSeconds, dateTimeFormat, LocaleUtils.getAppLocale());
    }

    public static String getFormattedDate(String epochSeconds, AcadlyDateTimeFormat dateTimeFormat,
                                          Locale locale) {
        final SimpleDateFormat formatter = createFormat(dateTimeFormat, locale);
        return formatter.format(toDateFromString(epochSeconds));
    }

    public static String getFormattedTime12hFrom24h(String clock24h) {
        // Parsing uses Locale.US so the input digits are read the same way in any app locale; only
        // the output uses the app locale.
        final SimpleDateFormat format24h = createFormat(AcadlyDateTimeFormat.TIME_24H, Locale.US);
        try {
            // For example, "14:30" parses to a time on the epoch day and is formatted as "02:30
            // PM".
            final Date time24h = format24h.parse(clock24h);
            if (time24h != null) {
                return createAppFormat(AcadlyDateTimeFormat.TIME_12H).format(time24h);
            }
        } catch (ParseException e) {
            Timber.e(e);
        }
        // Returns an empty string when parsing fails or yields null; a parse failure is logged
        // first.
        return "";
    }

    public static String getFormattedTimeClock12h(@IntRange(from = 0, to = 23) int hour,
                                                  @IntRange(from = 0, to = 59) int minute) {
        final String formattedTime;
        // Hour 0 shows as 12 AM and 11 as 11 AM. Hour 12 gives 12 PM through the zero check, and
        // 13 gives 01 PM. The AM and PM text is fixed English, and the locale affects only how
        // digits are rendered.
        if (hour < 12) {
            //AM
            formattedTime = String.format(
                    LocaleUtils.getAppLocale(),
                    "%1$02d:%2$02d AM",
                    hour == 0 ? 12 : hour,
                    minute
            );
        } else {
            //PM
            formattedTime = String.format(
                    LocaleUtils.getAppLocale(),
                    "%1$02d:%2$02d PM",
                    (hour % 12) != 0 ? (hour % 12) : 12,
                    minute
            );
        }
        return formattedTime;
    }

    public static String getFormattedTimeClock24h(@IntRange(from = 0, to = 23) int hour,
                                                  @IntRange(from = 0, to = 59) int minute) {
        // Both fields are zero-padded to two digits, so (9, 5) becomes 09:05.
        return String.format(
                LocaleUtils.getAppLocale(),
                "%1$02d:%2$02d",
                hour,
                minute
        );
    }

    public static String getFormattedDate(long epochSeconds, AcadlyDateTimeFormat dateTimeFormat) {
        return getFormattedDate(epochSeconds, dateTimeFormat, LocaleUtils.getAppLocale());
    }

    public static String getFormattedTimeClock24h(@IntRange(from = 0, to = 23) int hour,
                                                  @IntRange(from = 0, to = 59) int minute,
                                                  Locale locale) {
        return String.format(
                locale,
                "%1$02d:%2$02d",
                hour,
                minute
        );
    }

    /**
     * Same as the String overload, but it takes the seconds directly, so there is no parse failure
     * to raise.
     */
    public static String getFormattedDate(long epochSeconds, AcadlyDateTimeFormat dateTimeFormat,
                                          Locale locale) {
        final SimpleDateFormat formatter = createFormat(dateTimeFormat, locale);
        return formatter.format(toDate(epochSeconds));
    }

    public static String getFormattedDate(AcadlyDateTimeFormat dateTimeFormat,
                                          Locale locale) {
        final SimpleDateFormat formatter = createFormat(dateTimeFormat, locale);
        // new Date() is the current moment, so the result changes from call to call.
        return formatter.format(new Date());
    }

    public static String getFormattedDate(AcadlyDateTimeFormat dateTimeFormat) {
        final SimpleDateFormat formatter = createAppFormat(dateTimeFormat);
        return formatter.format(new Date());
    }
}
