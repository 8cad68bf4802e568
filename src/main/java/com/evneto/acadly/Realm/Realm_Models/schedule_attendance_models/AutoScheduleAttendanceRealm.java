/*
 * Describes an automatic attendance schedule as a Realm object whose five settings, including
 * whether scheduling is on and whether it applies to future classes, are all kept as strings. The
 * constructor only injects the Realm object context for a generated proxy, so fields start null,
 * and the accessor pairs read and write the public fields directly.
 */
package com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AutoScheduleAttendanceRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface {
    /**
     * Held as a String, like every field here; null means it has not been set yet.
     */
    public String isScheduled;
    public String time;
    public String scheduleRule;
    public String futureClassType;
    public String followForFutureClasses;

    public AutoScheduleAttendanceRealm() {
        // Runs before any field access so that a proxy subclass has its Realm context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$followForFutureClasses() {
        return followForFutureClasses;
    }

    @Override
    public String realmGet$futureClassType() {
        return futureClassType;
    }

    @Override
    public String realmGet$isScheduled() {
        return isScheduled;
    }

    @Override
    public String realmGet$scheduleRule() {
        return scheduleRule;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$followForFutureClasses(String followForFutureClasses) {
        this.followForFutureClasses = followForFutureClasses;
    }

    @Override
    public void realmSet$futureClassType(String futureClassType) {
        this.futureClassType = futureClassType;
    }

    @Override
    public void realmSet$isScheduled(String isScheduled) {
        this.isScheduled = isScheduled;
    }

    @Override
    public void realmSet$scheduleRule(String scheduleRule) {
        this.scheduleRule = scheduleRule;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }
}
