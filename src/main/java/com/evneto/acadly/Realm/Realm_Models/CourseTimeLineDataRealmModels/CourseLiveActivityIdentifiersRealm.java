/*
 * Realm object holding two identifier strings, courseId and universityId, each reached through a
 * realmGet$/realmSet$ pair that reads or writes the field directly.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveActivityIdentifiersRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxyInterface {

    /**
     * Both identifiers start as null and get no default in the constructor. Code reading them from
     * a new object must handle null until the setters have run.
     */
    public String courseId;
    public String universityId;

    public CourseLiveActivityIdentifiersRealm() {
        // managed proxies need their object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //Getters and Setters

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
}
