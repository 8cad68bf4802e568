/*
 * Holds static comparators for sorting course schedule entries by weekday and then start time,
 * class activities by published state and time, live timeline activities by sort time, and Wi-Fi
 * scan results by signal strength. Both weekday comparators rank days through getWeekDayNumber,
 * which maps "Mon" to "Sun" onto 1–7 and any other string onto 10. As a result, unknown day names
 * sort after Sunday.
 */
package com.evneto.acadly.android.services;

import android.net.wifi.ScanResult;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.models.CreateCourseModel.CourseScheduleModel;

import java.util.Comparator;

public class ComparatorService {
    /**
     * Entries on the same day compare by start time; otherwise the day ranks decide, so "Tue" (2)
     * against "Mon" (1) gives a positive result and Tuesday sorts after Monday.
     */
    public static final Comparator<CourseScheduleRealm> WEEK_DAYS_TIMELINE_CLASSITEM = (o1, o2) -> {
        if (o1.realmGet$day().equals(o2.realmGet$day())) {
            return o1.realmGet$startTime().compareTo(o2.realmGet$startTime());
        } else {
            // The rank is boxed with Integer.valueOf so Integer.compareTo can be used; the second
            // rank is autoboxed.
            return Integer.valueOf(getWeekDayNumber(o1.realmGet$day())).compareTo(getWeekDayNumber(o2.realmGet$day()));
        }
    };
    /**
     * Same ordering as the Realm variant, applied to plain schedule models through their public
     * day and startTime fields.
     */
    public static final Comparator<CourseScheduleModel> WEEK_DAYS_CLASS_ITEM = (o1, o2) -> {
        if (o1.day.equals(o2.day)) {
            return o1.startTime.compareTo(o2.startTime);
        } else {
            return Integer.valueOf(getWeekDayNumber(o1.day)).compareTo(getWeekDayNumber(o2.day));
        }
    };


    /**
     * Sort on the basis of published state: published items first, then by publish or creation time
     */
    public static final Comparator<CustomActivityDataRealm> CLASS_ACTIVITY_NEW_PUBLISHED = (o1, o2) -> {
        try {

            String publishedO1 = getPublished(o1);
            String publishedO2 = getPublished(o2);

            // A missing published flag on either side makes the pair compare as equal.
            if (publishedO1 == null || publishedO2 == null) {
                return 0;
            }

            // Two unpublished activities are ordered by creation time, compared as strings, so the
            // order is lexicographic and ascending.
            if (publishedO1.equals("0") && publishedO2.equals("0")) {
                return getCreatedOn(o1).compareTo(getCreatedOn(o2));
            } else if (publishedO1.equals("1") && publishedO2.equals("1")) {

                String publishedOnO1 = getPublishedOn(o1);
                String publishedOnO2 = getPublishedOn(o2);
                if (publishedOnO1 == null || publishedOnO2 == null) {
                    return 0;
                }
                // Two published activities are ordered by publish time, again as an ascending
                // string comparison; a missing publish time makes the pair equal.
                return publishedOnO1.compareTo(publishedOnO2);

            } else return publishedO1.equals("1") ? -1 : 1;

        } catch (Exception e) {
            // Any exception, such as null details, is printed and the pair falls through to 0.
            System.out.println("Exception occured while parsing json");
        }
        return 0;
    };

    /**
     * Sort on the basis of sort time
     */
    public static final Comparator<CourseLiveActivityDataRealm> SORTTIME = (o1, o2) -> {
        // Ascending by sortTime, using that field's own compareTo.
        return o1.realmGet$sortTime().compareTo(o2.realmGet$sortTime());
    };

    /**
     * Stronger signals come first: levels -50 and -70 give -1 because -50 > -70. A null on either
     * side counts as equal.
     */
    public static final Comparator<ScanResult> WIFI_STRENGTH = (o1, o2) -> {
        if (o1 != null && o2 != null)
            if (o1.level > o2.level) {
                return -1;
            } else if (o1.level < o2.level) {
                return 1;
            } else {
                return 0;
            }
        else
            return 0;
    };

    private static String getCreatedOn(CustomActivityDataRealm activity) {
        return activity.realmGet$details().realmGet$createdOn();
    }

    private static String getPublishedOn(CustomActivityDataRealm activity) {
        return activity.realmGet$details().realmGet$publishedOn();
    }

    private static String getPublished(CustomActivityDataRealm activity) {
        return activity.realmGet$details().realmGet$published();
    }

    public static int getWeekDayNumber(String day) {
        // A switch on a null String throws a NullPointerException, so day must be non-null.
        switch (day) {
            case "Mon":
                return 1;
            case "Tue":
                return 2;
            case "Wed":
                return 3;
            case "Thu":
                return 4;
            case "Fri":
                return 5;
            case "Sat":
                return 6;
            case "Sun":
                return 7;
        }
        // Unrecognised day strings get 10, which is above Sunday's 7.
        return 10;
    }
}
