/*
 * Describes a course's date range and its recurring schedule as a Realm model. Four date strings
 * sit on the object and a list holds CourseScheduleRealm entries. The constructor starts the list
 * empty, and the accessors pass values through unchanged.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseDatesRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxyInterface {

    /**
     * Each end of the range is held in two string forms, startDate with startDateL and endDate
     * with endDateL. No code here parses them or checks that the start precedes the end.
     */
    public String startDate, startDateL, endDate, endDateL;
    public RealmList<CourseScheduleRealm> schedule;

    public CourseDatesRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // An empty unmanaged list lets callers add schedule entries straight away. Without it,
        // realmGet$schedule would return null and the first add would throw a
        // NullPointerException.
        realmSet$schedule(new RealmList<>());
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String realmGet$startDateL() {
        return startDateL;
    }

    @Override
    public void realmSet$startDateL(String startDateL) {
        this.startDateL = startDateL;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String realmGet$endDateL() {
        return endDateL;
    }

    @Override
    public void realmSet$endDateL(String endDateL) {
        this.endDateL = endDateL;
    }

    @Override
    public RealmList<CourseScheduleRealm> realmGet$schedule() {
        return schedule;
    }

    @Override
    public void realmSet$schedule(RealmList<CourseScheduleRealm> schedule) {
        this.schedule = schedule;
    }
}
