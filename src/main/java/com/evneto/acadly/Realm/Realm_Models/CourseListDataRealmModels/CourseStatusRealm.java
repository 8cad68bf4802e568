/*
 * Records a course's progress flags as a Realm child object with six string fields and plain
 * accessors. Nothing here ties one flag to another, so any mix of values can be stored.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseStatusRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface {

    /**
     * Flags are strings, not booleans, so a reader must compare text and decide what null means.
     * For example, a check with "true".equals(flag) treats null, "TRUE" and "1" all as not equal.
     */
    public String initialized, infoPublished, schedulePublished, timezoneSet, courseLive, studentsEnrolled;

    public CourseStatusRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns the stored string unchanged, and returns null until its setter runs.
     */
    @Override
    public String realmGet$initialized() {
        return initialized;
    }

    @Override
    public void realmSet$initialized(String initialized) {
        this.initialized = initialized;
    }

    @Override
    public String realmGet$infoPublished() {
        return infoPublished;
    }

    @Override
    public void realmSet$infoPublished(String infoPublished) {
        this.infoPublished = infoPublished;
    }

    @Override
    public String realmGet$schedulePublished() {
        return schedulePublished;
    }

    @Override
    public void realmSet$schedulePublished(String schedulePublished) {
        this.schedulePublished = schedulePublished;
    }

    @Override
    public String realmGet$timezoneSet() {
        return timezoneSet;
    }

    @Override
    public void realmSet$timezoneSet(String timezoneSet) {
        this.timezoneSet = timezoneSet;
    }

    @Override
    public String realmGet$courseLive() {
        return courseLive;
    }

    @Override
    public void realmSet$courseLive(String courseLive) {
        this.courseLive = courseLive;
    }

    @Override
    public String realmGet$studentsEnrolled() {
        return studentsEnrolled;
    }

    @Override
    public void realmSet$studentsEnrolled(String studentsEnrolled) {
        this.studentsEnrolled = studentsEnrolled;
    }
}
