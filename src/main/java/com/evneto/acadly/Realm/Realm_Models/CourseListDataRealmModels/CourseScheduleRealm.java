/*
 * Describes one recurring slot in a course timetable, held in the schedule list of
 * CourseDatesRealm; its five string fields are read and written only through plain accessors.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseScheduleRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxyInterface {

    /**
     * No primary key is declared, so each list entry is its own row and duplicates are kept. type,
     * day and the times are stored as given, with no ordering or range checks.
     */
    public String type, day, startTime, endTime, venue;

    public CourseScheduleRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * type is an open string here; any value the caller sets is accepted, including null.
     */
    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$day(String day) {
        this.day = day;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String realmGet$venue() {
        return venue;
    }

    @Override
    public void realmSet$venue(String venue) {
        this.venue = venue;
    }
}
