/*
 * Carries a set of string keys (course, university, class, activity and related values) as one
 * Realm object with no primary key, so several stored copies can hold identical values. Each field
 * is independent and nullable; the constructor sets none of them, so an instance reads null
 * everywhere until it is filled.
 */
package com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IdentifiersRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface {
    public String courseId;
    public String universityId;
    public String classId;
    public String activityId;
    /**
     * Stored as a String like the id fields, so ordering class numbers by value needs parsing
     * first; text order puts "10" before "9".
     */
    public String classNum;
    /**
     * Free-form String; nothing here limits which values it may hold, so callers must agree on the
     * exact spelling they write and match against.
     */
    public String activityType;
    public String courseCode;

    public IdentifiersRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public String realmGet$universityId() {
        return universityId;
    }

    @Override
    public void realmSet$universityId(String universityId) {
        this.universityId = universityId;
    }

    @Override
    public String realmGet$classId() {
        return classId;
    }

    @Override
    public void realmSet$classId(String classId) {
        this.classId = classId;
    }

    @Override
    public String realmGet$activityId() {
        return activityId;
    }

    @Override
    public void realmSet$activityId(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public String realmGet$classNum() {
        return classNum;
    }

    @Override
    public void realmSet$classNum(String classNum) {
        this.classNum = classNum;
    }

    @Override
    public String realmGet$activityType() {
        return activityType;
    }

    @Override
    public void realmSet$activityType(String activityType) {
        this.activityType = activityType;
    }

    @Override
    public String realmGet$courseCode() {
        return courseCode;
    }

    @Override
    public void realmSet$courseCode(String courseCode) {
        this.courseCode = courseCode;
    }
}
