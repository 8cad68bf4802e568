/*
 * Realm object holding three activity counters, numGraded, numSeenBy and numSubmitted, each
 * through a realmGet$/realmSet$ pair that reads or writes the field directly. The constructor sets
 * no defaults, so all three start as null.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveActivityStatsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface {

    /**
     * The counters are stored as text, so arithmetic needs parsing first. For example,
     * Integer.parseInt("5") gives 5, while a never-set counter is null and makes Integer.parseInt
     * throw NumberFormatException.
     */
    public String numGraded;
    public String numSeenBy;
    public String numSubmitted;

    public CourseLiveActivityStatsRealm() {
        // managed proxies need their object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //Getters and Setters

    @Override
    public String realmGet$numGraded() {
        return numGraded;
    }

    @Override
    public void realmSet$numGraded(String numGraded) {
        this.numGraded = numGraded;
    }

    @Override
    public String realmGet$numSeenBy() {
        return numSeenBy;
    }

    @Override
    public void realmSet$numSeenBy(String numSeenBy) {
        this.numSeenBy = numSeenBy;
    }

    @Override
    public String realmGet$numSubmitted() {
        return numSubmitted;
    }

    @Override
    public void realmSet$numSubmitted(String numSubmitted) {
        this.numSubmitted = numSubmitted;
    }
}
