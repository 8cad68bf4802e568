/*
 * Stores one student's attendance record as five nullable String fields behind Realm accessor
 * pairs; the constructor sets none of them, so a new unmanaged instance reads null for every field
 * until a setter runs.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveUserStuAttendanceRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxyInterface {

    public String checkInTime;
    /**
     * Kept separate from checkInTime and also a String; the setters never touch each other, so
     * updating one leaves the other as it was.
     */
    public String checkInTimeL;
    /**
     * A String rather than a boolean, so callers compare text, and null means it was never set.
     */
    public String isLate;
    public String status;
    /**
     * Held apart from status; neither setter writes the other field, so both must be written when
     * they are meant to agree.
     */
    public String visibleStatus ;

    public CourseLiveUserStuAttendanceRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$checkInTime() {
        return checkInTime;
    }

    @Override
    public void realmSet$checkInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    @Override
    public String realmGet$checkInTimeL() {
        return checkInTimeL;
    }

    @Override
    public void realmSet$checkInTimeL(String checkInTimeL) {
        this.checkInTimeL = checkInTimeL;
    }

    @Override
    public String realmGet$isLate() {
        return isLate;
    }

    @Override
    public void realmSet$isLate(String isLate) {
        this.isLate = isLate;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$visibleStatus() {
        return visibleStatus;
    }

    @Override
    public void realmSet$visibleStatus(String visibleStatus) {
        this.visibleStatus = visibleStatus;
    }
}
