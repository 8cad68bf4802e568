/*
 * Holds attendance-session settings and flags as one Realm object: a String time plus six int
 * fields, which the constructor zeroes explicitly through their setters. Reads go through the
 * realmGet$ accessors, which a Realm proxy subclass can override to fetch the stored values.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StudentAttendanceModel extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxyInterface {

    public  String attendanceTime ;
    /**
     * No setter checks its range, so any int, negative ones included, is stored exactly as given.
     */
    public  int  attendanceInProgress;
    public  int  fine;
    public  int  coarse;
    public  int  hasContactTracing;
    public  int  isProxy;
    public  int  threshold;

    public StudentAttendanceModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Java already zeroes int fields, but writing 0 through each setter after context
        // injection means a proxy instance also receives the zeroes through its overriding
        // accessors; attendanceTime is left out and starts as null.
        realmSet$attendanceInProgress(0);
        realmSet$coarse(0);
        realmSet$fine(0);
        realmSet$hasContactTracing(0);
        realmSet$isProxy(0);
        realmSet$threshold(0);
    }

    @Override
    public String realmGet$attendanceTime() {
        return attendanceTime;
    }

    @Override
    public void realmSet$attendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    @Override
    public int realmGet$attendanceInProgress() {
        return attendanceInProgress;
    }

    @Override
    public void realmSet$attendanceInProgress(int attendanceInProgress) {
        this.attendanceInProgress = attendanceInProgress;
    }

    @Override
    public int realmGet$fine() {
        return fine;
    }

    @Override
    public void realmSet$fine(int fine) {
        this.fine = fine;
    }

    @Override
    public int realmGet$coarse() {
        return coarse;
    }

    @Override
    public void realmSet$coarse(int coarse) {
        this.coarse = coarse;
    }

    @Override
    public int realmGet$hasContactTracing() {
        return hasContactTracing;
    }

    @Override
    public void realmSet$hasContactTracing(int hasContactTracing) {
        this.hasContactTracing = hasContactTracing;
    }

    @Override
    public int realmGet$isProxy() {
        return isProxy;
    }

    @Override
    public void realmSet$isProxy(int isProxy) {
        this.isProxy = isProxy;
    }

    @Override
    public int realmGet$threshold() {
        return threshold;
    }

    @Override
    public void realmSet$threshold(int threshold) {
        this.threshold = threshold;
    }


}
