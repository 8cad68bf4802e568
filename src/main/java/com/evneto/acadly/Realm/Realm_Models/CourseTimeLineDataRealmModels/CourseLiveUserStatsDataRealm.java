/*
 * Groups three nested Realm objects into one stats record and makes sure at construction that each
 * nested reference starts out non-null. Callers can therefore read into classUserData,
 * assignmentUserData and announcementUserDataRealm without a null check, unless a setter later
 * stores null there.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveUserStatsDataRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxyInterface {
    public CourseLiveClassUserDataRealm classUserData;
    public CourseLiveAssignmentUserDataRealm assignmentUserData;
    public CourseLiveAnnouncementUserDataRealm announcementUserDataRealm;

    public CourseLiveUserStatsDataRealm() {
        // Context injection runs first because the setter calls below may be handled by a proxy
        // subclass that needs its Realm context to store the links.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Assigned through the setters rather than the fields, so on a proxy the fresh objects go
        // through the overriding accessors instead of touching only the Java fields.
        realmSet$classUserData(new CourseLiveClassUserDataRealm());
        realmSet$assignmentUserData(new CourseLiveAssignmentUserDataRealm());
        realmSet$announcementUserDataRealm(new CourseLiveAnnouncementUserDataRealm());
    }

    @Override
    public CourseLiveClassUserDataRealm realmGet$classUserData() {
        return classUserData;
    }

    @Override
    public void realmSet$classUserData(CourseLiveClassUserDataRealm classUserData) {
        this.classUserData = classUserData;
    }

    @Override
    public CourseLiveAssignmentUserDataRealm realmGet$assignmentUserData() {
        return assignmentUserData;
    }

    @Override
    public void realmSet$assignmentUserData(CourseLiveAssignmentUserDataRealm assignmentUserData) {
        this.assignmentUserData = assignmentUserData;
    }

    @Override
    public CourseLiveAnnouncementUserDataRealm realmGet$announcementUserDataRealm() {
        return announcementUserDataRealm;
    }

    @Override
    public void realmSet$announcementUserDataRealm(CourseLiveAnnouncementUserDataRealm announcementUserDataRealm) {
        this.announcementUserDataRealm = announcementUserDataRealm;
    }
}
