/*
 * Holds one office-hours slot for a course as a Realm model with no primary key, so identical
 * slots can be stored more than once. It also offers a copy constructor that builds a new slot
 * from another, and all remaining members are pass-through accessors.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseInfoOfficeHoursRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxyInterface {

    /**
     * Day and times are free strings. Nothing here checks that startTime comes before endTime or
     * that day names a real weekday.
     */
    public String day, startTime, endTime, venue, courseId;

    public CourseInfoOfficeHoursRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null argument throws a NullPointerException on the first getter. As in the no-argument
     * constructor, the context injection runs before the four setters below, so they go through
     * any override on this instance.
     */
    public CourseInfoOfficeHoursRealm(CourseInfoOfficeHoursRealm courseInfoOfficeHoursRealm) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$day(courseInfoOfficeHoursRealm.realmGet$day());
        realmSet$startTime(courseInfoOfficeHoursRealm.realmGet$startTime());
        realmSet$endTime(courseInfoOfficeHoursRealm.realmGet$endTime());
        // courseId is left out of the copy and stays null, so a copied slot is not tied to any
        // course until realmSet$courseId is called.
        realmSet$venue(courseInfoOfficeHoursRealm.realmGet$venue());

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

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }
}
